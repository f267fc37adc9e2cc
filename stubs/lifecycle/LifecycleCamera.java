// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package lifecycle;

public class LifecycleCamera {
    public Object cameraAdapter;
    public LifecycleCamera(Object p0, Object p1) {
    }
    public LifecycleCamera() {
    }
    public <T> T bind(Object p0) { return null; }
    public <T> T getLifecycleOwner() { return null; }
    public <T> T getUseCases() { return null; }
    public <T> T suspend() { return null; }
    public <T> T unsuspend() { return null; }
}
