// Stands in for a library-internal type that the app's merged library copies name (BackgroundChangeListener, UnregisteringReceiver).
package app.util3;

public class ManagedApp {
    public Object backgroundListeners;
    public Object backgroundMonitoringEnabled;
    public Object foregroundHandler;
    public static java.util.Map instances;
    public static Object lock;
    public static <T> T refresh() { return null; }
}
