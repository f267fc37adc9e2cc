/*
 * BannerLoadCallback implements this interface: it moves a failure on to the next source and
 * destroys the banner on close.
 */
package bannerad

import wrapper.AdViewWrapper

/**
 * Follows one banner load: the loaded view, whether to show it now, the close icon, or the failure.
 */
interface BannerAdsListener {
    fun onAdFailedToLoad(errorMsg: String)

    fun onViewReady(wrapper: AdViewWrapper)

    fun isReady(): Boolean

    fun onClose()
}
