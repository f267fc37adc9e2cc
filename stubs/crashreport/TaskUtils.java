// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package crashreport;

public class TaskUtils {
    public static <T> T await(Object p0) { return null; }
}
