// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package workfutures;

public class BaseFuture {
    public <T> T cancel(Object p0) { return null; }
}
