// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package recycling;

public class InstancePool {
    public InstancePool(Object p0) {
    }
    public InstancePool() {
    }
}
