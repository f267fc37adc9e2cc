// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package executor;

public class DirectExecutor implements java.util.concurrent.Executor {
    /** Runs each task on the calling thread. */
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
