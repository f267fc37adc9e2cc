// Stands in for a library-internal type that the app's merged library copies name (TorchControl).
package characteristics;

public class CameraConfig {
}
