// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package ui.dialogs;

public class TaskContinuation {
    public TaskContinuation(Object p0, Object p1) {
    }
    public TaskContinuation() {
    }
}
