package k1;

import android.graphics.Rect;
import android.view.WindowInsets;

/** From API 30: the screen strips that the status bar (b) and the navigation bar (i) cover. */
public final class c_2 {
    private c_2() {
    }

    public static Rect b(WindowInsets insets) {
        return new Rect(0, 0, 0, insets.getInsets(WindowInsets.Type.statusBars()).top);
    }

    public static Rect i(WindowInsets insets) {
        return new Rect(0, 0, 0, insets.getInsets(WindowInsets.Type.navigationBars()).bottom);
    }
}
