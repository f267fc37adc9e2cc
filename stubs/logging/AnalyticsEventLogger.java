// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package logging;

public class AnalyticsEventLogger {
    public Connector connector;

    public interface Connector {
        void logEvent(String origin, String name, android.os.Bundle params);
    }
}
