// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package camera;

public class DynamicRange {
}
