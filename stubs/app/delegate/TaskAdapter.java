// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiStore).
package app.delegate;

public class TaskAdapter {
    public static Object source;
    public TaskAdapter(Object p0, Object p1) {
    }
    public TaskAdapter() {
    }
}
