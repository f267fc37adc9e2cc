// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package app.reporting;

public class ReportSender {
    public static Object DESTINATION_PREFIX;
    public static Object DESTINATION_SUFFIX;
    public static Object PAYLOAD_TRANSFORM;
    public static ReportJsonTransform REPORT_TRANSFORM;
    public ThrottledReportSender throttledSender;
    public ReportSender(Object p0) {
    }
    public ReportSender() {
    }
}
