package com.fenvaro.promotion.ads.helper;

import api.FullScreenAdsCallback;
import api.FullScreenContentListener;

import ce.g0_2;

import frequency.FrequencyCounter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the helper's state first, then forwards each event to callback only when callback is
 * non-null.
 */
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
        helper.buffer.setValue(Boolean.FALSE);
        kotlinx.coroutines.a_2.c(g0_2.R, null, null, new AdsHelper$showAppOpenAds$2$onAdDismissedFullScreenContent$1(helper, null), 3);
        // After a dismissal, showAppOpenAdIfReady runs before the wrapped callback hears of it.
        AdsHelper.showAppOpenAdIfReady(helper);
        FullScreenContentListener appOpenCallback = callback;
        if (appOpenCallback != null) {
            appOpenCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errorMsg");
        AdsHelper.showAppOpenAdIfReady(adsHelper);
        FullScreenAdsCallback appOpenCallback = callback;
        if (appOpenCallback != null) {
            appOpenCallback.onAdFailedToShowFullScreenContent(errMsg);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdsHelper helper = adsHelper;
        helper.buffer.setValue(Boolean.TRUE);
        kotlinx.coroutines.a_2.c(g0_2.R, null, null, new AdsHelper$showAppOpenAds$2$onAdShowedFullScreenContent$1(helper, null), 3);
        FullScreenContentListener appOpenCallback = callback;
        if (appOpenCallback != null) {
            appOpenCallback.onAdShowedFullScreenContent();
        }
        FrequencyCounter counter = helper.frequencyCounter;
        int frequency = counter.frequency;
        // A frequency of 0 leaves count untouched. Example: frequency 5 and count 4 gives 5 - 4 =
        // 1, which is below 2, so count becomes 3; a count of 3 is left as it is. With frequency
        // 2, frequency - 2 would be 0, so 1 is used instead.
        if (frequency != 0) {
            int count = counter.count;
            // Keep the next frequency hit at least two counts away
            if (count == 0 || (count % frequency) == 0 || (frequency - (count % frequency)) < 2) {
                int count2 = frequency - 2;
                counter.count = count2 == 0 ? 1 : count2;
            }
        }
    }
}
