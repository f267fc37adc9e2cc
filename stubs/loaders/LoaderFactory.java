// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiDelegate).
package loaders;

public interface LoaderFactory {
    Loader buildLoader(LoaderRegistry registry);
}
