/*
 * Runs a posted step for the main screen. If the activity is finishing, it does nothing. Kind 0
 * asks GiftManager for the promotion dialog, but only when the promoted-app list is loaded and not
 * empty. Any other kind hides the system UI.
 */
package gift;

import app.util.DateWindowUtils;
import ruler.bubble.level3.ui.activity.MainActivity;

/**
 * The main screen's delayed steps: kind 0, after the update check, shows a promotion already known from
 * the cache; kind 1, after a resume, hides the system bars again once the screen has settled.
 */
public final class DelayedAction implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DelayedAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A delayed run can arrive after the screen has started closing. Returning here keeps a
        // dialog or a UI change off a dying activity.
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 0) {
            if (GiftManager.gifts != null && !GiftManager.gifts.isEmpty()) {
                GiftManager.showGiftDialog(activity);
            }
        } else {
            DateWindowUtils.hideSystemUi(activity);
        }
    }
}
