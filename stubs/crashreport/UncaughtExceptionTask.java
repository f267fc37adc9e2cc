// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package crashreport;

public class UncaughtExceptionTask {
    public UncaughtExceptionTask(com.google.firebase.crashlytics.internal.common.a_2 controller, long time, Throwable error, Thread thread, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
    }
}
