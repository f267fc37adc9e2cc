// Stands in for a library-internal type that the app's merged library copies name (BoundedTaskQueue).
package task.queue;

public class Task {
    public Info info;

    /** The task's context: mode 1 marks a blocking task. */
    public static class Info {
        public int mode;
    }
}
