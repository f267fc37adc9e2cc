// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package analytics;

public interface EventReceiver {
    void logAdImpression(android.os.Bundle bundle);
}
