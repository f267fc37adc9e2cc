// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package capture;

public class CaptureConfig extends camera.UseCaseConfig {
    public CaptureConfig(Object p0) {
    }
    public CaptureConfig() {
    }
}
