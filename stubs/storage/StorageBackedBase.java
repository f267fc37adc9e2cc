// Stands in for a library-internal type that the app's merged library copies name (NonEmptyStorage).
package storage;

public class StorageBackedBase {
    public StorageBackedBase(Object p0, Object p1) {
    }
    public StorageBackedBase() {
    }
    public boolean isEmpty() { return true; }
}
