// Stands in for a library-internal type that the app's merged library copies name (CrashReportEvent).
package app.crash;

public class CrashReportPayload extends app.crashreport.CrashReportPayload {
}
