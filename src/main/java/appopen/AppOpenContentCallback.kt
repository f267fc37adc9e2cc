/*
 * Passes the ads SDK's full-screen events for an app-open ad on to the app's
 * FullScreenAdsCallback. On dismissal or show failure it first resets the rule's appOpenAd and
 * isShowing, so isAdAvailable is already false when the app hears of it.
 */
package appopen

import api.FullScreenAdsCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Follows a shown app-open ad: the rule drops it once it is closed or fails to show.
 */
class AppOpenContentCallback(
    private val kind: Int,
    private val rule: AppOpenAdsRule,
    private val callback: FullScreenAdsCallback
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        callback.onAdShowedFullScreenContent()
    }

    override fun onAdDismissedFullScreenContent() {
        rule.appOpenAd = null
        rule.isShowing = false
        callback.onAdDismissedFullScreenContent()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        rule.appOpenAd = null
        rule.isShowing = false
        // Only the error's message text is passed on.
        callback.onAdFailedToShowFullScreenContent(error.message)
    }
}
