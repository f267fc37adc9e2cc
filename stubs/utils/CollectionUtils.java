// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package utils;

public class CollectionUtils {
    public static java.util.List snapshotOf(Object p0) { return new java.util.ArrayList((java.util.Collection) p0); }
}
