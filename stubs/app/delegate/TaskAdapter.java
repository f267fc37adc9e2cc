// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiStore).
package app.delegate;

public class TaskAdapter implements com.google.android.gms.tasks.Continuation {
    public static Object source;

    public TaskAdapter(Object p0, Object p1) {
    }

    public TaskAdapter() {
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
