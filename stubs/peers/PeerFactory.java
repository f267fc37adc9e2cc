// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package peers;

public class PeerFactory {
    public PeerFactory(Object p0, Object p1) {
    }
    public PeerFactory() {
    }
}
