// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package logging;

public class EventLogger extends logging.AnalyticsEventLogger {
}
