/*
 * Only kind 25 does anything, and then owner must be an AdsHelper. Each run first consumes the
 * helper's resumeFlag. It then reads the current activity from the helper's weak reference and
 * shows the app-open ad only when one is ready for that activity.
 */
package androidx.activity;

import android.app.Activity;

import com.fenvaro.promotion.ads.helper.AdsHelper;

/**
 * A Runnable posted by several owners, told apart by kind. Kind 25: the ads helper's check when the
 * app comes to the foreground, which shows a ready app-open ad over the current activity unless a
 * return from the app's own picker or store page asked to skip it once.
 */
public final class AppOpenAdCheck implements Runnable {
    public final Object owner;
    public final int kind;

    public AppOpenAdCheck(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 25) {
            return;
        }
        AdsHelper helper = (AdsHelper) owner;
        // The flag skips exactly one check and is then cleared, so the next foregrounding checks
        // normally again.
        if (helper.resumeFlag) {
            helper.resumeFlag = false;
            return;
        }
        Activity activity = helper.getActivityRef() != null ? helper.getActivityRef().get() : null;
        if (activity == null || helper.getActivityClasses().contains(activity.getClass())) {
            return;
        }
        if (helper.isAppOpenReady(activity)) {
            helper.displayAppOpenAd(activity, null);
        }
    }
}
