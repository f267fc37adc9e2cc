// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils).
package closeables;

public class CloseUtils {
    public static <T> T closeFinally(Object p0, Object p1) { return null; }
}
