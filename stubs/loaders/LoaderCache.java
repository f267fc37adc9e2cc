// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package loaders;

public class LoaderCache {
    public LoaderCache(Object p0) {
    }
    public LoaderCache() {
    }
}
