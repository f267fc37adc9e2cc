/*
 * Wraps an optional FullScreenAdsCallback for app-open ads and forwards each event to it. On show
 * and dismiss it first sets the AdsHelper's buffer flag and event stream, and after a dismiss or a
 * failure it calls showAppOpenAdIfReady again.
 */
package com.fenvaro.promotion.ads.helper;

import api.FullScreenAdsCallback;

import frequency.ShowFrequency;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdsCallback implements FullScreenAdsCallback {
    public final AdsHelper adsHelper;
    public final FullScreenAdsCallback callback;

    public AppOpenAdsCallback(AdsHelper helper, FullScreenAdsCallback callback) {
        this.adsHelper = helper;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdsHelper helper = adsHelper;
        // The flag is set back to false before showAppOpenAdIfReady runs below.
        helper.getBuffer().setValue(Boolean.FALSE);
        helper.emitEvent(Boolean.FALSE);
        AdsHelper.Companion.showAppOpenAdIfReady(helper);
        FullScreenAdsCallback appOpenCallback = callback;
        if (appOpenCallback != null) {
            appOpenCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errorMsg");
        AdsHelper.Companion.showAppOpenAdIfReady(adsHelper);
        FullScreenAdsCallback appOpenCallback = callback;
        if (appOpenCallback != null) {
            appOpenCallback.onAdFailedToShowFullScreenContent(errMsg);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdsHelper helper = adsHelper;
        helper.getBuffer().setValue(Boolean.TRUE);
        helper.emitEvent(Boolean.TRUE);
        FullScreenAdsCallback appOpenCallback = callback;
        if (appOpenCallback != null) {
            appOpenCallback.onAdShowedFullScreenContent();
        }
        ShowFrequency counter = helper.getFrequencyCounter();
        int frequency = counter.getStep();
        // A step of 0 skips the adjustment, which also avoids a modulo by zero.
        if (frequency != 0) {
            int count = counter.getCounter();
            // Keep the next frequency hit at least two counts away
            if (count == 0 || (count % frequency) == 0 || (frequency - (count % frequency)) < 2) {
                // For step 5, a counter of 5 gives 5 % 5 == 0, so the counter becomes 3; a counter
                // of 4 gives 5 - 4 = 1 < 2, so it also becomes 3. A step of 2 would give 0, so 1
                // is used instead.
                int count2 = frequency - 2;
                counter.setCounter(count2 == 0 ? 1 : count2);
            }
        }
    }
}
