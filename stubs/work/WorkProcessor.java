// Stands in for a library-internal type that the app's merged library copies name (DispatchRunnable, TaskRunnable).
package work;

public class WorkProcessor {
    public Object listeners;
    public Object lock;
}
