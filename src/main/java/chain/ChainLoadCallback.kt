/*
 * Moves a failed interstitial or app-open load along a shared iterator of ad sources. Each failure
 * checks whether a source remains and, if so, asks the helper to load from it, so the iterator's
 * position is the chain's only state. kind picks which helper call continues the chain. The
 * listener is cast to the type that call takes, and a listener of any other type is passed on as
 * null.
 */
package chain

import adlistener.AdLoadListener
import android.content.Context
import com.fenvaro.promotion.ads.helper.AdsHelper
import source.AdsSource

/**
 * The interstitial (kind 1) and app-open (kind 2) load chain: a final failure on one source moves on
 * to the next source of the iterator; after the last one the listener hears it.
 */
class ChainLoadCallback(
    private val listener: AdLoadListener?,
    private val index: Int,
    private val helper: AdsHelper,
    private val context: Context,
    private val iterator: ListIterator<AdsSource>,
    private val kind: Int
) : AdLoadListener {

    fun onFailed(errorMsg: String) {
        if (!iterator.hasNext()) {
            listener?.onAdFailedToLoad(errorMsg)
        } else if (kind == 1) {
            helper.showInterstitialAd(context, iterator, listener as? listener.InterstitialLoadListener)
        } else {
            helper.loadAppOpenAd(context, iterator, listener as? ChainLoadCallback)
        }
    }

    override fun onAdFailedToLoad(errorMsg: String) = onFailed(errorMsg)
}
