/*
 * release visits every rule and clears its rewarded ad, but keeps the rule entries.
 */
package rewarded

import provider.AdsProvider

/**
 * The rewarded rule (key 400).
 */
class RewardedAdsProvider : AdsProvider() {
    override fun release() {
        // Every value must be an AdmobRewardedRule, or the cast throws.
        for (i in 0 until rules.size()) (rules.valueAt(i) as AdmobRewardedRule).rewardedAd = null
    }
}
