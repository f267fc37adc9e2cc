// Stands in for a library-internal type that the app's merged library copies name (a_2, f_2).
package animation;

public class SharedInterpolators {
    public static <T> T lerp(Object p0, Object p1, Object p2) { return null; }
}
