// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package remote;

public class RemoteLoader extends loaders.Loader {
    public RemoteLoader(Object p0) {
    }
    public RemoteLoader() {
    }
}
