/*
 * Chooses the action from kind at run time and casts target to match, so a wrong target type shows
 * up as ClassCastException only when the Runnable runs.
 */
package promotion.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A Runnable shared by several owners, told apart by kind. 5: closes the main screen's "leaving"
 * popup. 13: hides the magnifier inside the records search field. 19: the level view's painter
 * callback, which only holds the view. 21: redraws the protractor once it has its size.
 */
public final class ViewCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ViewCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((PopupWindow) target).dismiss();
                break;
            case 13:
                ((View) target).setVisibility(View.GONE);
                break;
            // invalidate only schedules a redraw for the next frame.
            case 21:
                ((View) target).invalidate();
                break;
            // Kind 19 and any unlisted kind do nothing.
            default:
                break;
        }
    }
}
