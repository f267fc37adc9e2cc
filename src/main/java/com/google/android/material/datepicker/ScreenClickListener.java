/*
 * One click handler for several screens, chosen by kind. Kind 10 moves AppGuideActivity's pager to
 * the next page. Every other kind, and kind 10 on the last page, fires the activity's back
 * dispatcher.
 */
package com.google.android.material.datepicker;

import android.view.View;

import androidx.activity.ComponentActivity;

import ruler.bubble.level3.ui.activity.AppGuideActivity;

/**
 * A screen's click: kind 10 is the guide's "next", which turns to the next page and leaves the guide
 * from the last one the way back does; kinds 11 and 12 are a toolbar's back arrow.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 10) {
            AppGuideActivity activity = (AppGuideActivity) target;
            // With 3 content ids, clicks on pages 0 and 1 advance the pager; on page 2 the check
            // fails and the click falls through to back.
            if (activity.getCurrentPage() < activity.getContentIds().length - 1) {
                activity.getBinding().guideViewPager.setCurrentItem(activity.getCurrentPage() + 1);
                return;
            }
        }
        ((ComponentActivity) target).getOnBackPressedDispatcher().onBackPressed();
    }
}
