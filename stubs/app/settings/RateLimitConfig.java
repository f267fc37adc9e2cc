// Stands in for a library-internal type that the app's merged library copies name (ThrottledReportSender).
package app.settings;

public class RateLimitConfig {
    public double capacity;
    public double decreaseFactor;
    public long intervalSeconds;
}
