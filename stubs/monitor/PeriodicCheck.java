// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package monitor;

public class PeriodicCheck {
    public static Runnable checkTask;
    public static java.util.concurrent.ScheduledExecutorService executor;
    public static int state;
}
