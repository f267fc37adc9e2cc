/*
 * Wraps two API 30 window calls. One stops the decor from fitting system windows so content draws
 * behind the bars. The other lets hidden bars reappear for a moment on a swipe. Callers must check
 * the SDK level first.
 */
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/** Edge-to-edge from API 30: the content is laid out behind the bars, which come back with a swipe. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void applyToWindow(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void applyToController(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
