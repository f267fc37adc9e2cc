// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package inject;

public class CachedProvider {
    public static <T> T of(Object p0) { return null; }
}
