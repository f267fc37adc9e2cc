// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package ui.dialogs;

public class TaskContinuation implements com.google.android.gms.tasks.Continuation {
    public TaskContinuation(Object p0, Object p1) {
    }

    public TaskContinuation() {
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
