/*
 * Releases every native ad view by walking each rule's containers and removing them one by one.
 */
package nativead

import android.widget.FrameLayout
import app.ads.BaseNativeAdProvider
import provider.AdsProvider

/**
 * The native rules (keys 300 to 306 and 308).
 */
class NativeAdsProvider : AdsProvider() {
    override fun release() {
        for (i in 0 until rules.size()) {
            val rule = rules.valueAt(i) as BaseNativeAdProvider
            // The keys are copied first, since removeAdView may change viewMap.
            for (layout in ArrayList(rule.viewMap.keys)) rule.removeAdView(layout as FrameLayout)
        }
    }
}
