// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package futures;

public class CallbackRunner {
    public CallbackRunner(Object p0, Object p1, Object p2) {
    }
    public CallbackRunner() {
    }
}
