// Stands in for a library-internal type that the app's merged library copies name (a_2, f_2).
package animation;

public class SharedInterpolators {
    public static <T> T lerp(Object p0, Object p1, Object p2) { return null; }

    /** The int at fraction between start and end, rounded. */
    public static int lerpInt(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
