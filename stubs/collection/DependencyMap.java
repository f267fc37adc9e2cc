// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package collection;

public class DependencyMap {
    public DependencyMap(Object p0) {
    }
    public DependencyMap() {
    }
    public static <T> T get(Object p0) { return null; }
}
