// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package capture;

public class CrashReportEvent extends app.crash.CrashReportEvent {
    public String sessionId;
    public CrashReportEvent(Object p0, Object p1, Object p2) {
    }
    public CrashReportEvent() {
    }
}
