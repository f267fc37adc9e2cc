/*
 * Passes a banner's outcome on to the dialog's optional listener. On failure the helper clears its
 * ad views first, so the listener already sees them cleared when it hears the failure.
 */
package bridge

import android.view.View
import com.fenvaro.promotion.ads.helper.AdsHelper
import listener.BannerLoadListener

/**
 * The exit dialog's banner: the helper's ad container keeps the loaded banner for the dialog, and the
 * dialog's listener hears the outcome.
 */
class ExitBannerCallback(
    private val helper: AdsHelper,
    private val listener: BannerLoadListener?,
    private val kind: Int,
    private val shown: Boolean
) : BannerLoadListener {

    override fun onAdLoaded(view: View?) {
        listener?.onAdLoaded(view)
    }

    override fun onAdFailedToLoad(errorMsg: String) {
        helper.clearAdViews()
        listener?.onAdFailedToLoad(errorMsg)
    }
}
