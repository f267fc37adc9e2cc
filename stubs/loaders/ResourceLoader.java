// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package loaders;

public class ResourceLoader extends loaders.Loader {
    public ResourceLoader(Object p0, Object p1) {
    }
    public ResourceLoader() {
    }
}
