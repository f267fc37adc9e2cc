// Stands in for a library-internal type that the app's merged library copies name (StartupTask).
package app.logging;

public class TaskContinuation {
    public static <T> T log(Object p0, Object p1, Object p2, Object p3) { return null; }
}
