/*
 * Serves as the click listener for two views of RulerActivity, told apart by kind. Kind 0 finishes
 * the activity, and any other kind toggles the toolbar between VISIBLE and GONE.
 */
package guide;

import android.view.View;

import ruler.bubble.level3.ui.activity.RulerActivity;

/** The ruler record viewer's clicks: 0 is the toolbar's back arrow, 1 a tap on the ruler, which shows or hides the toolbar. */
public final class ActionListener implements View.OnClickListener {
    public final RulerActivity activity;
    public final int kind;

    public ActionListener(RulerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            // GONE frees the toolbar's space, unlike INVISIBLE. An INVISIBLE toolbar counts as
            // hidden and becomes VISIBLE.
            activity.toolbar.setVisibility(activity.toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
