/*
 * Loads an interstitial ad through a high, then common, then low fallback chain on ad unit ids
 * supplied by the subclass. It moves down a tier whenever an id is empty and otherwise calls
 * requestAd with that tier's callback. loading is set on entry to the high tier and cleared here
 * only when the low id is also empty, after which the listener receives the failure message.
 */
package com.fenvaro.promotion.ads.rule;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import api.AdsApplication;
import adlistener.AdLoadListener;

import interstitial.InterstitialAdsRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsInterstitialAdsRule {
    public boolean loading;

    public final void checkApplication(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            Application app = (Application) appContext;
            Intrinsics.checkNotNullParameter(app, "application");
            if (app instanceof AdsApplication) {
                AdsApplication adsApplication = (AdsApplication) app;
            }
        }
    }

    public final void loadCommonQualityAds(Context context, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        String adUnitId = getCommonAdUnitId(context);
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            loadLowQualityAds(context, listener);
            return;
        }
        requestAd(context, adUnitId, listener, new InterstitialCommonQualityCallback(this, context, listener));
    }

    public final void loadHighQualityAds(Context context, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the app-open rule, there is no early return while loading, so each call sets the
        // flag and runs the chain again.
        this.loading = true;
        String adUnitId = getHighAdUnitId(context);
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            loadCommonQualityAds(context, listener);
            return;
        }
        // The cast requires this object to be an InterstitialAdsRule, the type the high-quality
        // callback takes.
        requestAd(context, adUnitId, listener, new InterstitialHighQualityCallback((InterstitialAdsRule) this, context, listener));
    }

    public final void loadLowQualityAds(Context context, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        String adUnitId = getLowAdUnitId(context);
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            // The flag is cleared before the listener runs, so a retry started from
            // onAdFailedToLoad sees loading as false.
            this.loading = false;
            (listener).onAdFailedToLoad("AdUnitId is empty");
            return;
        }
        requestAd(context, adUnitId, listener, new InterstitialLowQualityCallback(this, context, listener));
    }

    /**
     * TextUtils.isEmpty treats both null and "" from these getters as missing, which moves the
     * chain to the next tier.
     */
    public abstract String getCommonAdUnitId(Context context);

    public abstract String getHighAdUnitId(Context context);

    public abstract String getLowAdUnitId(Context context);

    public abstract void requestAd(Context context, String adUnitId, AdLoadListener listener, Function1<? super String, kotlin.Unit> unaryFunction);
}
