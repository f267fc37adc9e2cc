/*
 * Carries one banner request along a shared iterator of ad sources. It keeps every load argument,
 * so a failure can call loadBanner again with the same container, key, scenario, reload time and
 * size, while the iterator's position picks the next source. A ready view reaches the listener as
 * a plain View, and a result that is not an AdViewWrapper reaches it as null. isReady always
 * answers true.
 */
package com.fenvaro.promotion.ads.helper

import android.content.Context
import android.view.ViewGroup
import bannerad.BannerAdsListener
import listener.BannerLoadListener
import source.AdsSource
import wrapper.AdViewWrapper

/**
 * The banner load chain: a loaded banner is shown at once in its container; a final failure on one
 * source moves on to the next source of the iterator, and after the last one the listener hears it.
 * A null result (ads switched off) ends the chain quietly.
 */
class BannerLoadCallback(
    private val listener: BannerLoadListener?,
    private val index: Int,
    private val helper: AdsHelper,
    private val context: Context,
    private val iterator: ListIterator<AdsSource>,
    private val viewGroup: ViewGroup,
    private val key: Int,
    private val scenario: String,
    private val reloadTime: Int,
    private val width: Int,
    private val height: Int
) : BannerAdsListener {

    fun onResult(result: Any?) {
        listener?.onAdLoaded((result as? AdViewWrapper)?.view())
    }

    fun onFailed(errorMsg: String) {
        if (iterator.hasNext()) {
            // The listener is passed on unchanged, so whether a later source loads or the last
            // source fails, the same caller hears the outcome.
            helper.loadBanner(context, iterator, viewGroup, key, scenario, reloadTime, width, height, listener)
        } else {
            listener?.onAdFailedToLoad(errorMsg)
        }
    }

    override fun onAdFailedToLoad(errorMsg: String) = onFailed(errorMsg)

    override fun onViewReady(wrapper: AdViewWrapper) = onResult(wrapper)

    override fun isReady(): Boolean = true

    override fun onClose() {
        // Destroys the banner the helper holds for the same container and key that this load used.
        helper.destroyBanner(viewGroup, key)
    }
}
