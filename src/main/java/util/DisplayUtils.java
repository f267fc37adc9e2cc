/*
 * Scales dp by the display density and adds 0.5 before truncating, so 10 dp at density 2.625 gives
 * 26.25 + 0.5, which becomes 26.
 */
package util;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
