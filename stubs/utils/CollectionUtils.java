// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package utils;

public class CollectionUtils {
    public static <T> T snapshotOf(Object p0) { return null; }
}
