/*
 * release clears each rule's app-open ad, so every rule must be an AppOpenAdsRule.
 */
package appopen

import provider.AdsProvider

/**
 * The app-open rule (key 500).
 */
class AppOpenAdsProvider : AdsProvider() {
    override fun release() {
        for (i in 0 until rules.size()) (rules.valueAt(i) as AppOpenAdsRule).appOpenAd = null
    }
}
