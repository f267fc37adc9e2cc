// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package accessibility;

public class NodeProviderApi26 {
    public NodeProviderApi26(Object p0) {
    }
    public NodeProviderApi26() {
    }
}
