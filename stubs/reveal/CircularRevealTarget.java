// Stands in for a library-internal type that the app's merged library copies name (b_2).
package reveal;

public class CircularRevealTarget {
    public static <T> T setCircularRevealOverlayDrawable(Object p0) { return null; }
}
