/*
 * Classifies the current screen by its smallest width in dp, which does not change when the device
 * rotates.
 */
package display;

import android.app.Activity;

/**
 * Screen size checks.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** A tablet-sized screen: at least 600 dp on its shorter side. */
    public static boolean isWideScreen(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
