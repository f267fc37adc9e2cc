/*
 * An AdsSource subclass whose companion creates one provider instance when the class first loads,
 * shared by every AdmobSource.
 */
package admob

import appopen.AppOpenAdsProvider
import appopen.AppOpenAdsRule
import source.AdsSource

/**
 * The AdMob source. Its app-open rule (key 500) lives outside the slots, in appOpenProvider.
 */
class AdmobSource : AdsSource() {
    companion object {
        @JvmField
        val appOpenProvider: Any = AppOpenAdsProvider().apply { rules.put(500, AppOpenAdsRule()) }
    }
}
