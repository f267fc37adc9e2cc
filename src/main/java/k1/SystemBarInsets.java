/*
 * Turns API 30 window insets into Rects whose bottom holds a bar's height, with left, top and
 * right all 0. The status bar uses its top inset and the navigation bar its bottom inset, so a 63
 * px status bar gives Rect(0,0,0,63).
 */
package k1;

import android.graphics.Rect;
import android.view.WindowInsets;

/** From API 30: the screen strips that the status bar and the navigation bar cover. */
public final class SystemBarInsets {
    private SystemBarInsets() {
    }

    public static Rect statusBarRect(WindowInsets insets) {
        return new Rect(0, 0, 0, insets.getInsets(WindowInsets.Type.statusBars()).top);
    }

    public static Rect navigationBarRect(WindowInsets insets) {
        return new Rect(0, 0, 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
    }
}
