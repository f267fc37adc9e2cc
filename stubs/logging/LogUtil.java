// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package logging;

public class LogUtil {
    public static <T> T debug() { return null; }
    public static <T> T warning(Object p0) { return null; }
}
