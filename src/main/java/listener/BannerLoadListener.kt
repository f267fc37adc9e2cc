/*
 * Two callbacks: the loaded banner view, which may be null, or an error message.
 */
package listener

import android.view.View

/**
 * Told when a banner is ready in its container, or when every source failed.
 */
interface BannerLoadListener {
    fun onAdLoaded(view: View?)

    fun onAdFailedToLoad(errorMsg: String)
}
