// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package loaders;

public class CachedLoader extends loaders.Loader {
    public CachedLoader(Object p0, Object p1) {
    }
    public CachedLoader() {
    }
}
