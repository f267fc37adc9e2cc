// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package surface;

public class DynamicRange {
    public static DynamicRange DEFAULT;
}
