// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package lifecycle;

public interface LifecycleDispatcher {
    void dispatchLifecycle(LifecycleTarget target, LifecycleEvent event);
}
