/*
 * Loads and keeps one app-open ad for its base class's tiered loader. load starts at the high
 * tier, and requestAd asks the ads SDK for one unit id. A success stores the ad with its load
 * time, clears the loading flag and hands the ad to every callback in the app-open registry. A
 * failure goes to the onFailure the caller supplied. AppOpenContentCallback clears appOpenAd and
 * isShowing once the ad closes or fails to show, which leaves room for the next load.
 */
package appopen

import adlistener.AdLoadListener
import android.content.Context
import com.fenvaro.promotion.ads.rule.AbsAppOpenAdsRule
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadCallback
import net.fenvaro.android.xmlparser.application.AbstractApplication
import registry.AdRegistry

/**
 * The AdMob app-open rule (key 500): loads through the quality tiers and keeps the ad until it is shown.
 * An ad older than four hours counts as expired.
 */
class AppOpenAdsRule : AbsAppOpenAdsRule() {
    var appOpenAd: AppOpenAd? = null
    var isShowing = false
    private var loadTime = 0L

    /**
     * The limit is 4 * 3600 * 1000 = 14,400,000 ms. An ad loaded at time t stops counting as
     * available at t + 14,400,000, even though appOpenAd is still set.
     */
    fun isAdAvailable(context: Context): Boolean =
        appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600 * 1000L

    fun load(context: Context, listener: AdLoadListener) {
        loadHighQualityAds(context, listener)
    }

    override fun requestAd(context: Context, adUnitId: String, listener: AdLoadListener, onFailure: (String) -> Unit) {
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                loadTime = System.currentTimeMillis()
                // This callback clears the base class's loading flag only on success.
                loading = false
                AdRegistry.appOpens.callbacks.forEach { it(ad) }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onFailure(error.toString())
            }
        })
    }

    companion object {
        /**
         * The ad-unit id for a key flag, from the application's key provider. A missing native library
         * gives an empty id, which moves the load to the next tier.
         */
        @JvmStatic
        fun getAdUnitId(context: Context, flag: Int): String {
            val application = context.applicationContext as? AbstractApplication ?: return ""
            return try {
                // A null id from the provider also becomes the empty string, so callers see a
                // single value for "no id".
                application.get(0, flag) ?: ""
            } catch (e: UnsatisfiedLinkError) {
                ""
            }
        }
    }
}
