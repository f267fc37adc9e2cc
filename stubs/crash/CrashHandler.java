// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package crash;

public class CrashHandler {
    public static UncaughtExceptionHandler instance;
    public static Object lock;
    public CrashHandler(Object p0) {
    }
    public CrashHandler() {
    }
}
