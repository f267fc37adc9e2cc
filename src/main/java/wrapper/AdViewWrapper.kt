/*
 * Holds one banner; destroy first detaches it from its parent group, if it has one, and then
 * destroys it.
 */
package wrapper

import com.google.android.gms.ads.AdView

/**
 * A loaded banner held for its container.
 */
class AdViewWrapper(private val adView: AdView) {
    fun view(): AdView = adView

    fun destroy() {
        (adView.parent as? android.view.ViewGroup)?.removeView(adView)
        adView.destroy()
    }
}
