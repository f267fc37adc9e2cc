// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameraimpl;

public class EventSink {
    public static <T> T onEvent(Object p0) { return null; }
    public static <T> T onFailure(Object p0) { return null; }
}
