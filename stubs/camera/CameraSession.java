// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package camera;

public class CameraSession {
    public static <T> T close() { return null; }
}
