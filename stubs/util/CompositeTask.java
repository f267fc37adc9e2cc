// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package util;

public class CompositeTask {
    public Object headers;
    public CompositeTask(Object p0, Object p1, Object p2, Object p3) {
    }
    public CompositeTask() {
    }
    public <T> T execute() { return null; }
}
