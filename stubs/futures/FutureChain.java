// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package futures;

public class FutureChain {
    public <T> T addListener(Object p0, Object p1) { return null; }
}
