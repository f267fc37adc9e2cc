/*
 * Receives the load result for one banner request and decides whether the loaded AdView is shown,
 * kept or destroyed. A failure passes the error text to failureCallback. On success every
 * AdRegistry listener is given the view first. The helper's viewMap and loadingGroups, shared with
 * BannerAdHelper, then decide the outcome. A group already in viewMap or still in loadingGroups
 * gets the ad wrapped and stored, is told through onViewReady, and is shown if isReady returns
 * true. A group that has been collected, or that is in neither collection, has its ad destroyed.
 */
package ads.banner

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import bannerad.BannerAdsListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import registry.AdRegistry
import wrapper.AdViewWrapper
import java.lang.ref.WeakReference

internal class BannerAdListener(
    private val groupReference: WeakReference<ViewGroup>,
    private val adView: View,
    private val helper: BannerAdHelper,
    @ColorInt private val backgroundColor: Int,
    @DrawableRes private val iconResId: Int,
    private val padding: Int,
    private val callback: BannerAdsListener,
    private val failureCallback: (String) -> Unit
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        failureCallback.invoke(error.toString())
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdRegistry.listeners.forEach { it.invoke(adView) }
        val group = groupReference.get()
        if (group == null) {
            (adView as AdView).destroy()
        } else {
            // For a group that already has a stored wrapper, the new ad replaces it. The old ad is
            // destroyed unless it is this same view, so a reload into the same AdView does not
            // destroy the ad just loaded.
            if (helper.viewMap.containsKey(group)) {
                val oldWrapper = helper.viewMap[group] as AdViewWrapper?
                helper.loadingGroups.remove(group)
                val adView2 = adView as AdView
                val wrapper = AdViewWrapper(adView2)
                helper.viewMap[group] = wrapper
                if (oldWrapper != null && oldWrapper.view() != adView2) {
                    oldWrapper.destroy()
                }
                // onViewReady runs before isReady is checked, so the callback receives the wrapper
                // even when it then defers display.
                callback.onViewReady(wrapper)
                if (callback.isReady()) {
                    helper.showAd(group, adView, backgroundColor, iconResId, padding, callback)
                }
            } else if (helper.loadingGroups.contains(group)) {
                helper.loadingGroups.remove(group)
                val wrapper = AdViewWrapper(adView as AdView)
                helper.viewMap[group] = wrapper
                callback.onViewReady(wrapper)
                if (callback.isReady()) {
                    helper.showAd(group, adView, backgroundColor, iconResId, padding, callback)
                }
            } else {
                (adView as AdView).destroy()
            }
        }
    }
}
