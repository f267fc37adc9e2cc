/*
 * Loads and shows one AdMob interstitial. load delegates to the inherited loadHighQualityAds.
 * requestAd performs one AdMob load: on success it stores the ad and calls every callback in
 * AdRegistry.interstitials, and on failure it passes the error text to onFailure. show hands the
 * stored ad out once.
 */
package interstitial

import adlistener.AdLoadListener
import android.app.Activity
import android.content.Context
import appopen.AppOpenAdsRule
import com.fenvaro.promotion.ads.rule.AbsInterstitialAdsRule
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import registry.AdRegistry

/**
 * The AdMob interstitial rule: keys 100, 102 and 103 differ by their ad-unit key flags (style). A loaded
 * ad is kept until it is shown once.
 */
class InterstitialAdsRule(private val style: Int) : AbsInterstitialAdsRule() {
    var interstitialAd: InterstitialAd? = null

    /** A load is under way. */
    val isReady: Boolean
        get() = loading

    fun load(context: Context, listener: AdLoadListener) {
        loadHighQualityAds(context, listener)
    }

    /**
     * The key is 4321 + 3 * style, and the three getters use consecutive keys. So style 0 uses
     * 4321 to 4323, style 1 uses 4324 to 4326 and style 2 uses 4327 to 4329, never overlapping.
     */
    override fun getHighAdUnitId(context: Context): String = AppOpenAdsRule.getAdUnitId(context, 4321 + style * 3)

    override fun getCommonAdUnitId(context: Context): String = AppOpenAdsRule.getAdUnitId(context, 4322 + style * 3)

    override fun getLowAdUnitId(context: Context): String = AppOpenAdsRule.getAdUnitId(context, 4323 + style * 3)

    override fun requestAd(context: Context, adUnitId: String, listener: AdLoadListener, onFailure: (String) -> Unit) {
        // Set before the asynchronous load and cleared in both callbacks, so loading is true only
        // while a request is pending.
        loading = true
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // A new load replaces any ad that has not been shown.
                interstitialAd = ad
                loading = false
                AdRegistry.interstitials.callbacks.forEach { it(ad) }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
                onFailure(error.toString())
            }
        })
    }

    /** Shows the loaded ad; false when there is none. */
    fun show(activity: Activity, callback: FullScreenContentCallback?): Boolean {
        val ad = interstitialAd ?: return false
        // The slot is cleared before showing, so this rule never shows the same ad twice, and a
        // new load is needed after each show.
        interstitialAd = null
        // A null callback leaves the ad without full-screen events.
        ad.fullScreenContentCallback = callback
        ad.show(activity)
        return true
    }
}
