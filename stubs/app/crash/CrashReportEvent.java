// Stands in for a library-internal type that the app's merged library copies name (ThrottledReportSender).
package app.crash;

public class CrashReportEvent {
    public CrashReportPayload payload;
    public String reportId;
}
