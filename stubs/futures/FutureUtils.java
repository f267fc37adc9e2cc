// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package futures;

public class FutureUtils {
    public static <T> T wrap(Object p0) { return null; }
}
