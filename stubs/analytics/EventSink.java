// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package analytics;

public interface EventSink {
    void logEvent(android.os.Bundle bundle, String name);
}
