// Stands in for a library-internal type that the app's merged library copies name (DynamicRangeDefaults).
package dynamicrange;

public class CameraConfig {
}
