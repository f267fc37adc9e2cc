// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package app.tasks;

public class RunnableTask implements Runnable {
    public RunnableTask(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }

    public RunnableTask() {
    }

    @Override
    public void run() {
    }
}
