/*
 * Animator listener on the rate dialog's hint animation. Of the animator events, only the end is
 * handled.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import net.fenvaro.android.xmlparser.widget.dialog.RateDialog;

/** The rate dialog's star hint (kind 8): when it ends, the hint goes and the stars show. */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final RateDialog dialog;
    public final int kind;

    public AnimationListener(RateDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE rather than GONE keeps the hint's space, so the surrounding layout does not
        // shift when the stars appear.
        dialog.animationView.setVisibility(View.INVISIBLE);
        dialog.starGroup.setVisibility(View.VISIBLE);
    }
}
