// Stands in for a library-internal type that the app's merged library copies name (b_2).
package viewanim;

public class ViewAnimationListener {
    public static <T> T onAnimationCancel(Object p0) { return null; }
    public static <T> T onAnimationEnd(Object p0) { return null; }
    public static <T> T onAnimationStart(Object p0) { return null; }
}
