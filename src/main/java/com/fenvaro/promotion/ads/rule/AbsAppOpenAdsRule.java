/*
 * Loads an app-open ad through a fallback chain: the high-quality ad unit id first, then common,
 * then low, each looked up by a fixed numeric key. A tier is skipped only when its id is empty,
 * and a non-empty id goes to the subclass's requestAd with a callback for that tier. The loading
 * flag stops a second chain from starting, and this class clears it only when every tier's id is
 * empty.
 */
package com.fenvaro.promotion.ads.rule;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import api.AdsApplication;
import adlistener.AdLoadListener;

import appopen.AppOpenAdsRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsAppOpenAdsRule {
    /**
     * Set when loadHighQualityAds starts a chain; in this class it is cleared only when the low
     * tier's id is empty.
     */
    public boolean loading;
    public boolean ready;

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
        String adUnitId = AppOpenAdsRule.getAdUnitId(context, 8319);
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            loadLowQualityAds(context, listener);
            return;
        }
        // Here the chain falls back only on an empty id; what happens after a failed load is
        // decided by the callback handed to requestAd.
        requestAd(context, adUnitId, listener, new AppOpenCommonQualityAdsCallback(this, context, listener));
    }

    public final void loadHighQualityAds(Context context, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.loading) {
            return;
        }

        this.loading = true;
        // The cast requires this object to be an AppOpenAdsRule, the type the high-quality
        // callback takes.
        AppOpenAdsRule self = (AppOpenAdsRule) this;
        String adUnitId = AppOpenAdsRule.getAdUnitId(context, 8320);
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            loadCommonQualityAds(context, listener);
            return;
        }
        requestAd(context, adUnitId, listener, new AppOpenHighQualityAdsCallback(self, context, listener));
    }

    public final void loadLowQualityAds(Context context, AdLoadListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        String adUnitId = AppOpenAdsRule.getAdUnitId(context, 8318);
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            // The flag is cleared before the listener is notified, so a loadHighQualityAds call
            // made from onAdFailedToLoad is not blocked by the early return.
            this.loading = false;
            (listener).onAdFailedToLoad("AdUnitId is empty");
            return;
        }
        requestAd(context, adUnitId, listener, new AppOpenLowQualityAdsCallback(this, context, listener));
    }

    public abstract void requestAd(Context context, String adUnitId, AdLoadListener listener, Function1<? super String, kotlin.Unit> unaryFunction);
}
