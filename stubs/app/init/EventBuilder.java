// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package app.init;

public class EventBuilder {
    public static <T> T withPriority(Object p0) { return null; }
}
