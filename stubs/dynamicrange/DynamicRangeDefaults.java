// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package dynamicrange;

public class DynamicRangeDefaults {
    public static app.delegate.MultiDelegate DEFAULT;
}
