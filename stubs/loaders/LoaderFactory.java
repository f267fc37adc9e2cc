// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate, DelegateHandler):
// the model loader factory, built from the registry under either name those copies give it.
package loaders;

public interface LoaderFactory {
    default Loader buildLoader(LoaderRegistry registry) {
        return null;
    }

    default Loader buildLoader(MultiLoaderFactory factory) {
        return null;
    }
}
