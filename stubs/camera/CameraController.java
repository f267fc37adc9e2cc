// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package camera;

public class CameraController {
    public Object pendingMode;
    public <T> T applyMode() { return null; }
    public <T> T currentMode() { return null; }
}
