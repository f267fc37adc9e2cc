// Stand-in for the Google Mobile Ads SDK, which no registry here serves. Loads answer through the real
// listener calls; a loaded ad is a plain placeholder (a solid box with the word "Ad").
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

/**
 * A banner: loadAd with an ad unit id delivers the placeholder through onAdLoaded; without one it fails
 * through onAdFailedToLoad, as the SDK does.
 */
public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // With no listener set nothing is shown at all, unlike the SDK, which loads the banner
            // whether or not a listener is set.
            if (destroyed || adListener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid request: missing ad unit id", "com.google.android.gms.ads"));
                return;
            }
            removeAllViews();
            addView(PlaceholderAd.create(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                    adSize != null ? adSize.getHeightInPixels(getContext()) : LayoutParams.WRAP_CONTENT));
            responseInfo = new ResponseInfo("placeholder");
            adListener.onAdLoaded();
            // Impression is reported at once after the load, whereas the SDK reports it when the
            // ad is seen on screen.
            adListener.onAdImpression();
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /** The SDK's internal view controller; only muting is asked of it. */
    public Controller zza() {
        return new Controller();
    }

    public static final class Controller {
        public void mute(boolean muted) {
        }
    }
}
