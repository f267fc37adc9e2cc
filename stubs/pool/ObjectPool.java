// Stands in for a library-internal type that the app's merged library copies name (DrawingUtils).
package pool;

public class ObjectPool {
    public ObjectPool(Object p0) {
    }
    public ObjectPool() {
    }
    public <T> T get() { return null; }
}
