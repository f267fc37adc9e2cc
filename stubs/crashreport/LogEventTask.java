// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package crashreport;

public class LogEventTask {
    public LogEventTask(com.google.firebase.crashlytics.internal.common.a_2 controller, long elapsed, String message) {
    }
}
