// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package futures;

public class Futures {
    public static <T> T transform(Object p0, Object p1, Object p2) { return null; }
}
