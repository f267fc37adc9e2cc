// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package lifecycle;

public class LifecycleTarget {
    public <T> T clear() { return null; }
    public <T> T finishEvent(Object p0) { return null; }
    public <T> T forwardEvent(Object p0) { return null; }
    public <T> T onEvent(Object p0) { return null; }
    public <T> T reset() { return null; }
}
