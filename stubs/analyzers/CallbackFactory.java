// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package analyzers;

public class CallbackFactory {
    public CallbackFactory(Object p0) {
    }
    public CallbackFactory() {
    }
}
