// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package scheduling;

public class DefaultScheduler {
    public java.util.concurrent.Executor executor;
    public DefaultScheduler(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
    public DefaultScheduler() {
    }
}
