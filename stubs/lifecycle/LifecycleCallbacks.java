// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package lifecycle;

public interface LifecycleCallbacks {
    default <T> T onDestroy() { return null; }
    default <T> T onStart() { return null; }
}
