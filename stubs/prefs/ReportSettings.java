// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package prefs;

public class ReportSettings extends app.settings.RateLimitConfig {
}
