// Stand-in for the Google Mobile Ads SDK, which no registry here serves. Loads answer through the real
// listener calls; a loaded ad is a plain placeholder (a solid box with the word "Ad").
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * Carries no ResponseInfo, unlike the SDK's load error.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
