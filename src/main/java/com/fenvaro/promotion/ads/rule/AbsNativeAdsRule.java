/*
 * Loads a native ad into a FrameLayout by trying the subclass's high id and then its common id
 * inside loadAds, and calling loadLowQualityAds when both are empty. A non-empty id goes to the
 * subclass's requestAd with a tier callback that takes a String and an Integer, and every request
 * from loadAds passes 1 in the errorCode slot. loadingLayouts holds layouts with a load under way,
 * and this class removes one only when no low id exists either.
 */
package com.fenvaro.promotion.ads.rule;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import api.AdsApplication;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import app.ads.BaseNativeAdProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;

public abstract class AbsNativeAdsRule {
    public final LinkedHashMap viewMap = new LinkedHashMap();
    /**
     * This class never adds to this set; it only removes a layout on the failure where every
     * tier's id is empty.
     */
    public final LinkedHashSet loadingLayouts = new LinkedHashSet();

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

    /**
     * The high and common checks are made inline here, and only the low tier is a separate method,
     * which callers can also invoke with a different errorCode.
     */
    public final void loadAds(Context context, FrameLayout frameLayout, String scenario, int key, int width, androidx.work.NativeAdLoadChain callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        String highAdUnitId = getHighAdUnitId(context);
        if (TextUtils.isEmpty(highAdUnitId)) {
            checkApplication(context);
            String commonAdUnitId = getCommonAdUnitId(context);
            if (TextUtils.isEmpty(commonAdUnitId)) {
                checkApplication(context);
                // The argument order differs here: loadLowQualityAds takes the int before the
                // scenario, then key and width.
                loadLowQualityAds(context, frameLayout, 1, scenario, key, width, callback);
                return;
            }
            // With a common id present, the request goes out with the common callback, which
            // receives the same scenario, key, width and chain callback.
            requestAd(context, frameLayout, commonAdUnitId, 1, scenario, key, width, callback, new NativeCommonQualityCallback(this, context, frameLayout, scenario, key, width, callback));
        } else {
            // The cast requires this object to be a BaseNativeAdProvider, the type the
            // high-quality callback takes.
            requestAd(context, frameLayout, highAdUnitId, 1, scenario, key, width, callback, new NativeHighQualityCallback((BaseNativeAdProvider) this, context, frameLayout, scenario, key, width, callback));
        }
    }

    /**
     * Unlike loadAds, this method does not null-check context. With no low id, the layout leaves
     * loadingLayouts and callback.onFailed receives the message.
     */
    public final void loadLowQualityAds(Context context, FrameLayout frameLayout, int errorCode, String scenario, int key, int width, androidx.work.NativeAdLoadChain callback) {
        String lowAdUnitId = getLowAdUnitId(context);
        if (TextUtils.isEmpty(lowAdUnitId)) {
            checkApplication(context);
            LinkedHashSet linkedHashSet = this.loadingLayouts;
            if (CollectionsKt.contains(linkedHashSet, frameLayout)) {
                TypeIntrinsics.asMutableCollection(linkedHashSet);
                linkedHashSet.remove(frameLayout);
            }
            callback.onFailed("AdUnitId is empty");
            return;
        }
        // The caller's errorCode goes to requestAd unchanged; when called from loadAds it is 1.
        requestAd(context, frameLayout, lowAdUnitId, errorCode, scenario, key, width, callback, new NativeLowQualityCallback(this, context, frameLayout, callback));
    }

    /**
     * Displaying and removing the ad view are left to subclasses, apart from the load chain above.
     */
    public abstract void showAd(Context context, FrameLayout frameLayout, String scenario, int key, int width, androidx.work.NativeAdLoadChain callback);

    public abstract void removeAdView(FrameLayout frameLayout);

    public abstract String getCommonAdUnitId(Context context);

    public abstract String getHighAdUnitId(Context context);

    public abstract String getLowAdUnitId(Context context);

    /**
     * onFailure is the tier callback built by the caller and takes a String message plus an
     * Integer.
     */
    public abstract void requestAd(Context context, FrameLayout frameLayout, String adUnitId, int errorCode, String scenario, int key, int width, androidx.work.NativeAdLoadChain callback, kotlin.jvm.functions.Function2<? super String, ? super Integer, kotlin.Unit> onFailure);
}
