/*
 * Holds one nullable rewarded ad, which RewardedAdsProvider.release clears.
 */
package rewarded

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The AdMob rewarded rule (key 400); nothing in the app loads or shows one.
 */
class AdmobRewardedRule {
    var rewardedAd: RewardedAd? = null
}
