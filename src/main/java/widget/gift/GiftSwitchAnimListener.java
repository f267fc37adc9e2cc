/*
 * Chains animations on a gift switch view: when one animation ends, the view's nextAnimation is
 * started on that same view, while start and repeat events are ignored.
 */
package widget.gift;

import android.view.animation.Animation;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

public final class GiftSwitchAnimListener implements Animation.AnimationListener {
    public final GiftSwitchView view;

    public GiftSwitchAnimListener(GiftSwitchView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        GiftSwitchView view2 = view;
        view2.startAnimation(view2.nextAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
