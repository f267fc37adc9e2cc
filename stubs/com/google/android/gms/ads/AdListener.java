// Stand-in for the Google Mobile Ads SDK, which no registry here serves. Loads answer through the real
// listener calls; a loaded ad is a plain placeholder (a solid box with the word "Ad").
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
