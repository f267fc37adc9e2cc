// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package tasks;

public class TaskContinuation implements com.google.android.gms.tasks.Continuation {
    public TaskContinuation(int kind) {
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
