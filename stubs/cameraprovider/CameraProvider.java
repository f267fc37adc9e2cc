// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameraprovider;

public class CameraProvider {
    public <T> T hasCamera(Object p0) { return null; }
    public <T> T unbindAll() { return null; }
}
