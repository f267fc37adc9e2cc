// Stands in for a library-internal type that the app's merged library copies name (TorchControl).
package promotion.ui.listener;

public class TorchStateListener {
    public TorchStateListener(Object p0, Object p1) {
    }
    public TorchStateListener() {
    }
}
