// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package analytics;

public interface AnalyticsImpressionListener {
    default void logAdImpression(android.os.Bundle p0) { }
    default void onEvent(android.os.Bundle p0, String p1) { }
}
