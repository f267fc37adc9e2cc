// Stands in for a library-internal type that the app's merged library copies name (ShadowDrawer, a_2).
package graphics;

public class ColorUtilsHelper {
    public static <T> T setAlphaComponent(Object p0, Object p1) { return null; }

    /** The colour with its alpha replaced. */
    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
