// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package animation;

public class ViewAnimations {
    public static <T> T animate(Object p0, Object p1, Object p2) { return null; }
}
