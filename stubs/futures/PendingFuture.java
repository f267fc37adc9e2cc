// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package futures;

public class PendingFuture {
    public <T> T cancel(Object p0) { return null; }
    public <T> T isDone() { return null; }
}
