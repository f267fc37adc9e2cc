/*
 * Looks up an InterstitialAdsRule by key in the inherited rules and shows its ad. release drops
 * every rule's loaded ad.
 */
package interstitial

import android.app.Activity
import chain.InterstitialShowCallback
import provider.AdsProvider

/**
 * The interstitial rules (keys 100, 102, 103).
 */
class InterstitialAdsProvider : AdsProvider() {

    fun show(activity: Activity, key: Int, scenario: String, callback: InterstitialShowCallback?): Boolean {
        // A missing key, or a rule of another type, returns false without showing anything.
        val rule = rules.get(key) as? InterstitialAdsRule ?: return false
        return rule.show(activity, callback)
    }

    override fun release() {
        // Casts every rule, so a rule of another type here would throw.
        for (i in 0 until rules.size()) (rules.valueAt(i) as InterstitialAdsRule).interstitialAd = null
    }
}
