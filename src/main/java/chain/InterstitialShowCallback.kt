/*
 * Reacts the same way whether a shown interstitial was closed or failed to show. With reload set
 * it calls AdsHelper.showInterstitial for the activity, then tells the optional listener the ad is
 * gone.
 */
package chain

import android.app.Activity
import com.fenvaro.promotion.ads.helper.AdsHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import listener.PromotionListener

/**
 * Follows an interstitial shown at launch exit: when it closes (or cannot show) the listener hears it,
 * and with reload the next interstitial starts loading.
 */
class InterstitialShowCallback(
    private val listener: PromotionListener?,
    private val reload: Boolean,
    private val helper: AdsHelper,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // The helper call comes before onDismiss, so it has already started when the listener
        // carries on.
        if (reload) AdsHelper.showInterstitial(helper, activity)
        listener?.onDismiss()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        if (reload) AdsHelper.showInterstitial(helper, activity)
        listener?.onDismiss()
    }
}
