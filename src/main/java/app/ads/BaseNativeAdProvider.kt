/*
 * Loads AdMob native ads into FrameLayouts for the rule base class. requestAd marks the layout as
 * loading. On success it runs the registered native hooks, stores the ad in viewMap for that
 * layout and calls showAd. removeAdView undoes all three, so viewMap decides whether a layout has
 * something to show.
 */
package app.ads

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.work.NativeAdLoadChain
import appopen.AppOpenAdsRule
import com.fenvaro.promotion.ads.rule.AbsNativeAdsRule
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.PlaceholderAd
import com.google.android.gms.ads.nativead.NativeAd
import registry.AdRegistry

/**
 * The AdMob native rule: style picks the ad-unit key flags. A loaded ad is shown in its layout.
 */
open class BaseNativeAdProvider(private val style: Int) : AbsNativeAdsRule() {

    /**
     * Each style owns three consecutive keys: style 0 uses 4331, 4332 and 4333, and style 1 uses
     * 4334, 4335 and 4336, so styles never share a key.
     */
    override fun getHighAdUnitId(context: Context): String = AppOpenAdsRule.getAdUnitId(context, 4331 + style * 3)

    override fun getCommonAdUnitId(context: Context): String = AppOpenAdsRule.getAdUnitId(context, 4332 + style * 3)

    override fun getLowAdUnitId(context: Context): String = AppOpenAdsRule.getAdUnitId(context, 4333 + style * 3)

    override fun requestAd(
        context: Context, frameLayout: FrameLayout, adUnitId: String, errorCode: Int, scenario: String, key: Int, width: Int,
        callback: NativeAdLoadChain, onFailure: (String, Int) -> Unit
    ) {
        loadingLayouts.add(frameLayout)
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                loadingLayouts.remove(frameLayout)
                AdRegistry.natives.callbacks.forEach { it(ad) }
                (viewMap.put(frameLayout, ad) as? NativeAd)?.destroy()
                showAd(context, frameLayout, scenario, key, width, callback)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Failures go to onFailure with the error text and numeric code.
                    onFailure(error.toString(), error.code)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun showAd(context: Context, frameLayout: FrameLayout, scenario: String, key: Int, width: Int, callback: NativeAdLoadChain) {
        // A layout with no stored ad is left untouched, for example after removeAdView or before a
        // load finishes.
        if (viewMap[frameLayout] == null) return
        frameLayout.removeAllViews()
        frameLayout.addView(PlaceholderAd.create(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun removeAdView(frameLayout: FrameLayout) {
        (viewMap.remove(frameLayout) as? NativeAd)?.destroy()
        loadingLayouts.remove(frameLayout)
        frameLayout.removeAllViews()
    }
}
