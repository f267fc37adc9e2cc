// Stands in for a library-internal type that the app's merged library copies name (ThrottledReportSender).
package app.crashreport;

public class CrashReportPayload {
}
