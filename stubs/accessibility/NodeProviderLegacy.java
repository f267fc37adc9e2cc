// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package accessibility;

public class NodeProviderLegacy {
    public NodeProviderLegacy(Object p0) {
    }
    public NodeProviderLegacy() {
    }
}
