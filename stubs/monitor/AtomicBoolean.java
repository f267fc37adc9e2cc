// Stands in for a library-internal type that the app's merged library copies name (MonitorStarter).
package monitor;

public class AtomicBoolean {
}
