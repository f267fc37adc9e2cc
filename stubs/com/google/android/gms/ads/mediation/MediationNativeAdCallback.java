// Stand-in for the Mobile Ads SDK's mediation callback (the ad SDK is not run here).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
