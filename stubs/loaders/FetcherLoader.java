// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package loaders;

public class FetcherLoader extends loaders.Loader {
    public FetcherLoader(Object p0) {
    }
    public FetcherLoader() {
    }
}
