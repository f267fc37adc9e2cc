// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package collection;

public class ArrayBackedMap {
    public ArrayBackedMap(Object p0) {
    }
    public ArrayBackedMap() {
    }
}
