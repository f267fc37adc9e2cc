// Stands in for a library-internal type that the app's merged library copies name (BackgroundChangeListener, UnregisteringReceiver).
package app.util3;

public class ManagedApp {
    public java.util.List backgroundListeners = new java.util.concurrent.CopyOnWriteArrayList();
    public java.util.concurrent.atomic.AtomicBoolean backgroundMonitoringEnabled = new java.util.concurrent.atomic.AtomicBoolean();
    public java.util.concurrent.atomic.AtomicReference foregroundHandler = new java.util.concurrent.atomic.AtomicReference();
    public static java.util.Map instances;
    public static Object lock;
    public static <T> T refresh() { return null; }
}
