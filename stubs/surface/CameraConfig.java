// Stands in for a library-internal type that the app's merged library copies name (DynamicRange).
package surface;

public class CameraConfig {
}
