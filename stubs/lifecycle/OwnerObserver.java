// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package lifecycle;

public class OwnerObserver implements androidx.lifecycle.LifecycleObserver {
    public androidx.lifecycle.LifecycleOwner owner;
    public OwnerObserver(Object p0, Object p1) {
    }
    public OwnerObserver() {
    }
}
