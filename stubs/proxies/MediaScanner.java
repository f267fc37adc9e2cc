// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package proxies;

public class MediaScanner {
    public static <T> T createProxy(Object p0, Object p1) { return null; }
}
