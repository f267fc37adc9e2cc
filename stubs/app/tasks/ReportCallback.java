// Stands in for a library-internal type that the app's merged library copies name (ThrottledReportSender).
package app.tasks;

public class ReportCallback extends app.event.ScheduleCallback {
    public ReportCallback(Object p0, Object p1, Object p2, Object p3) {
    }
    public ReportCallback() {
    }
}
