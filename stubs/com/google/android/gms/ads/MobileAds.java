// Stand-in for the Google Mobile Ads SDK, which no registry here serves. Loads answer through the real
// listener calls; a loaded ad is a plain placeholder (a solid box with the word "Ad").
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    static boolean initialized;
    static boolean muted;
    static RequestConfiguration configuration;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Only sets a flag; no mediation adapters are started.
        initialized = true;
    }

    public static void setAppMuted(boolean muted) {
        MobileAds.muted = muted;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        MobileAds.configuration = configuration;
    }
}
