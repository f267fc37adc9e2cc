/*
 * On release, destroys every wrapped AdView of each banner rule, then empties its view map and
 * loading groups so no old view or loading marker remains.
 */
package banner

import ads.banner.BannerAdHelper
import provider.AdsProvider

/**
 * The banner rules (keys 200 to 206).
 */
class BannerAdsProvider : AdsProvider() {
    override fun release() {
        for (i in 0 until rules.size()) {
            // Each rule must be a BannerAdHelper whose map values are AdViewWrappers, or these
            // casts throw.
            val rule = rules.valueAt(i) as BannerAdHelper
            for (wrapper in rule.viewMap.values) (wrapper as wrapper.AdViewWrapper).destroy()
            rule.viewMap.clear()
            rule.loadingGroups.clear()
        }
    }
}
