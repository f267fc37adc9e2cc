// Stands in for a library-internal type that the app's merged library copies name (CrashHandler).
package crash;

public class UncaughtExceptionHandler {
}
