/*
 * Static helpers, each setting one appearance flag on a WindowInsetsController. The private
 * constructor keeps the class from being instantiated.
 */
package systembars;

import android.view.WindowInsetsController;

/** Light system bars from API 30: dark icons over the light screens. */
public final class SystemBarsHelper {
    private SystemBarsHelper() {
    }

    public static void applyStatusBarAppearance(WindowInsetsController controller) {
        // The value and the mask are the same flag, so only that bit is turned on and the other
        // appearance bits are kept.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void applyNavigationBarAppearance(WindowInsetsController controller) {
        // As above, only the light navigation bar bit changes.
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
