// Stands in for a library-internal type that the app's merged library copies name (SwitchDelegate).
package app.delegate;

public class CrashReportPayload {
}
