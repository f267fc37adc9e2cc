// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable, TorchControl).
package promotion.ui.listener;

public class CameraHandle {
    public <T> T addCallback(Object p0) { return null; }
    public <T> T release() { return null; }
    public <T> T setTorch(Object p0) { return null; }
}
