// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler).
package capture;

public class CaptureSource extends camera.UpdateSource {
}
