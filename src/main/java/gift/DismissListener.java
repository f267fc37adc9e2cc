/*
 * Resets GiftManager.leavingApp to false when a popup is dismissed. That is the flag
 * GiftManager.openGift sets before it sends the user to the store.
 */
package gift;

import android.widget.PopupWindow;

import ruler.bubble.level3.ui.activity.MainActivity;

/** The leaving notice is shown once: its dismissal clears the flag that asked for it. */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final MainActivity activity;
    public final int kind;

    public DismissListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        GiftManager.leavingApp = false;
    }
}
