// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package loaders;

public class UriLoader extends loaders.Loader {
    public UriLoader(Object p0) {
    }
    public UriLoader() {
    }
}
