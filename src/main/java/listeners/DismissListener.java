/*
 * When one of the protractor's popups closes, the system bars are hidden again through the host
 * activity.
 */
package listeners;

import android.widget.PopupWindow;

import app.util.DateWindowUtils;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;

/** A popup of the protractor closed: the system bars are hidden again. */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final CycleRulerFragment fragment;
    public final int kind;

    public DismissListener(CycleRulerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        // Once the fragment is detached, getActivity() is null and the bars are left alone.
        if (fragment.getActivity() != null) {
            DateWindowUtils.hideSystemUi(fragment.getActivity());
        }
    }
}
