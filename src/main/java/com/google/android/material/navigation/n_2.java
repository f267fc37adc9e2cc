/*
 * Does one-off adjustments that need measured sizes, chosen by mode. Modes 1 and 2 set an empty
 * bottom spacer to the ad layout's height when the spacer is taller than 60 dp, and mode 2 then
 * tells the main activity's cycle ruler fragment that layout is ready. Mode 3 posts a callback to
 * a rounded ruler after 100 ms. Modes 4 and default copy a ruler's scale background width into the
 * margins of the content view.
 */
package com.google.android.material.navigation;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import promotion.ui.listener.ViewCallback;

import com.fenvaro.ruler.rounded.RoundedRulerView;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.ui.activity.MainActivity;
import ruler.bubble.level3.ui.fragment.Ruler2DFragment;
import ruler.bubble.level3.ui.fragment.RulerFragment;

import util.DisplayUtils;

import webview.WebViewWrapper;

/**
 * Global layout listener whose mode picks the target. Every mode unregisters itself on the first
 * callback and runs once.
 */
public final class n_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int mode;
    public final Object target;

    public n_2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 1:
                BaseOldActivity baseActivity = (BaseOldActivity) target;
                {
                    // Removing the listener from the ad layout's observer only takes effect if it
                    // was added there, and doing so first stops later layout passes from repeating
                    // the change.
                    baseActivity.adBottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 60 dp is converted with system
                // metrics. At density 2.0 that is 120 px: a 150 px spacer is set to the ad
                // layout's height, while a 100 px spacer is left as is.
                if (baseActivity.adBottomEmptyLayout.getHeight() > TypedValue.applyDimension(1, 60,
                        Resources.getSystem().getDisplayMetrics())) {
                    baseActivity.adBottomEmptyLayout.getLayoutParams().height =
                            baseActivity.adBottomLayout.getHeight();
                }
                break;
            case 2:
                WebViewWrapper wrapper = (WebViewWrapper) target;
                // The wrapper's owner is cast to MainActivity every time it is used, so this mode
                // needs a wrapper whose owner is that activity. The spacer check is the same as in
                // mode 1, followed by the ready call to the cycle ruler fragment.
                BaseOldActivity mainActivity = (MainActivity) wrapper.owner;
                {
                    mainActivity.adBottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                if (((MainActivity) wrapper.owner).adBottomEmptyLayout.getHeight() > TypedValue.applyDimension(1, 60,
                        Resources.getSystem().getDisplayMetrics())) {
                    ((MainActivity) wrapper.owner).adBottomEmptyLayout.getLayoutParams().height =
                            ((MainActivity) wrapper.owner).adBottomLayout.getHeight();
                }
                ((MainActivity) wrapper.owner).cycleRulerFragment.onLayoutReady();
                break;
            case 3:
                RoundedRulerView roundedRulerView = (RoundedRulerView) target;
                {
                    roundedRulerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The callback is posted with a 100 ms delay instead of running now, after the
                    // listener has already been removed.
                    roundedRulerView.postDelayed(new ViewCallback(roundedRulerView, 21), 100);
                }
                break;
            case 4:
                Ruler2DFragment ruler2DFragment = (Ruler2DFragment) target;
                {
                    ruler2DFragment.rulerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The width is cached in the fragment and used as both the left and top
                    // margin, so a width of 48 px gives margins (48, 48, 0, 0).
                    ruler2DFragment.scaleBackgroundWidth = ruler2DFragment.rulerView.getScaleBackgroundWidth();
                    FrameLayout.LayoutParams params2D =
                            (FrameLayout.LayoutParams) ruler2DFragment.contentView.getLayoutParams();
                    params2D.setMargins(ruler2DFragment.scaleBackgroundWidth, ruler2DFragment.scaleBackgroundWidth,
                            0, 0);
                    // Setting the params again asks for a new layout, so the changed margins are
                    // applied.
                    ruler2DFragment.contentView.setLayoutParams(params2D);
                }
                break;
            default:
                // Mode 0, mode 5 and above, and negative modes all fall here, so they need a
                // RulerFragment target.
                RulerFragment rulerFragment = (RulerFragment) target;
                rulerFragment.rulerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rulerFragment.scaleBackgroundWidth = rulerFragment.rulerView.getScaleBackgroundWidth();
                android.widget.FrameLayout.LayoutParams layoutParams =
                        (android.widget.FrameLayout.LayoutParams) rulerFragment.contentView.getLayoutParams();
                // Left and right both get the scale width, and the top gets 40 dp in pixels. At
                // density 3.0, a width of 60 px gives margins (60, 120, 60, 0).
                layoutParams.setMargins(rulerFragment.scaleBackgroundWidth,
                        DisplayUtils.dpToPx(AbstractApplication.getApplication(), 40.0f),
                        rulerFragment.scaleBackgroundWidth, 0);
                rulerFragment.contentView.setLayoutParams(layoutParams);
        }

    }
}
