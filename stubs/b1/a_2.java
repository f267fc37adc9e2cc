// Stands in for an R8-outlined colour helper that the app's merged library copies name (TickRadioButton): blends two ARGB colours by fraction.
package b1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static int b(float fraction, int from, int to) {
        return ColorUtils.blendARGB(from, to, fraction);
    }
}
