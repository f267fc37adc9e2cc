/*
 * Sets the view's bottom padding to the system window's bottom inset each time insets arrive, and
 * sets its other padding to 0.
 */
package guide;

import android.view.View;
import android.view.WindowInsets;

import ruler.bubble.level3.ui.activity.RulerActivity;

/** The ruler record viewer draws behind the navigation bar: its content keeps clear of it. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final RulerActivity activity;

    public InsetsListener(RulerActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }
}
