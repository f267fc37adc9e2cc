/*
 * Loads a banner into a ViewGroup through a high, then common, then low fallback chain. Each
 * subclass resolver returns an ad unit id paired with the view to use for it, and an empty id
 * moves to the next tier with that returned view. A non-empty id goes to the subclass's
 * requestBanner together with a tier callback that carries the same context, container, size and
 * screen values. loadingGroups tracks containers with a load in progress, and this class only
 * removes from it, when the low tier is empty too.
 */
package com.fenvaro.promotion.ads.rule;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import api.AdsApplication;

import ads.banner.BannerAdHelper;

import bannerad.BannerAdsListener;

import com.google.android.gms.ads.AdView;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbsBannerAdsRule {
    public final LinkedHashMap viewMap = new LinkedHashMap();
    /**
     * Holds containers with a banner load under way; this class removes an entry only on the
     * failure where every tier's id is empty.
     */
    public final LinkedHashSet loadingGroups = new LinkedHashSet();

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

    public final void loadCommonQualityBanner(Context context, ViewGroup viewGroup, View preAdView, int width, int height, int screen, BannerAdsListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(preAdView, "adView");
        kotlin.Pair resolvedAd = resolveCommonAdUnit(context, preAdView);
        String adUnitId = (String) resolvedAd.getFirst();
        View commonAdView = (View) resolvedAd.getSecond();
        // An empty common id drops to the low tier and passes on the view the resolver returned
        // rather than preAdView.
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            loadLowQualityBanner(context, viewGroup, commonAdView, width, height, screen, listener);
            return;
        }
        requestBanner(viewGroup, commonAdView, width, height, screen, listener, new BannerCommonQualityCallback(this, context, viewGroup, commonAdView, width, height, screen, listener));
    }

    /**
     * This is the entry of the chain; unlike the lower tiers it does not null-check preAdView, and
     * from here on the view returned by the resolver, not preAdView, is what the next tier or
     * requestBanner receives.
     */
    public final void loadHighQualityBanner(Context context, ViewGroup viewGroup, AdView preAdView, int width, int height, int screen, BannerAdsListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        kotlin.Pair resolvedHigh = resolveHighAdUnit(context, preAdView);
        String adUnitId = (String) resolvedHigh.getFirst();
        View highAdView = (View) resolvedHigh.getSecond();
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            loadCommonQualityBanner(context, viewGroup, highAdView, width, height, screen, listener);
            return;
        }
        // The cast requires this object to be a BannerAdHelper, the type the high-quality callback
        // takes.
        requestBanner(viewGroup, highAdView, width, height, screen, listener, new BannerHighQualityCallback((BannerAdHelper) this, context, viewGroup, highAdView, width, height, screen, listener));
    }

    public final void loadLowQualityBanner(Context context, ViewGroup viewGroup, View preAdView, int width, int height, int screen, BannerAdsListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(preAdView, "adView");
        kotlin.Pair resolvedAd = resolveLowAdUnit(context, preAdView);
        String adUnitId = (String) resolvedAd.getFirst();
        View lowAdView = (View) resolvedAd.getSecond();
        if (TextUtils.isEmpty(adUnitId)) {
            checkApplication(context);
            LinkedHashSet loadingGroups = this.loadingGroups;
            // Removal is guarded by contains, so a container that was never added simply goes on
            // to the failure report.
            if (loadingGroups.contains(viewGroup)) {
                loadingGroups.remove(viewGroup);
            }
            listener.onAdFailedToLoad("AdUnitId is empty");
            return;
        }
        // Unlike the other tiers' callbacks, the low-tier callback gets only the context,
        // container and listener, not the size or screen values.
        requestBanner(viewGroup, lowAdView, width, height, screen, listener, new BannerLowQualityCallback(this, context, viewGroup, listener));
    }

    /**
     * Subclasses perform the actual load; unaryFunction takes a String and is the tier callback
     * built by the caller above.
     */
    public abstract void requestBanner(ViewGroup viewGroup, View preAdView, int width, int height, int screen, BannerAdsListener listener, Function1<? super String, kotlin.Unit> unaryFunction);

    public abstract kotlin.Pair resolveCommonAdUnit(Context context, View preAdView);

    public abstract kotlin.Pair resolveHighAdUnit(Context context, AdView preAdView);

    public abstract kotlin.Pair resolveLowAdUnit(Context context, View preAdView);
}
