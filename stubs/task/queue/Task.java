// Stands in for a library-internal type that the app's merged library copies name (BoundedTaskQueue).
package task.queue;

public class Task {
    public Object info;
}
