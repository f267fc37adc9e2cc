// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package work;

public class WorkListener {
    public <T> T onExecuted(Object p0, Object p1) { return null; }
}
