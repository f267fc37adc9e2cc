/*
 * Supplies the AdMob views and sizes for the three tiers of the base banner helper. Every tier
 * calls applyAdUnitId with the same style and its own key number, and gets back the unit id paired
 * with the view to load into.
 */
package banner

import ads.banner.BannerAdHelper
import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The AdMob banner rule: style picks the ad-unit key type; the banner spans the screen width.
 */
open class AdmobBannerRule(private val style: Int) : BannerAdHelper() {

    /**
     * Only the high tier may receive no view. It then builds one sized by createAdSize, and this
     * class ignores the height argument.
     */
    override fun resolveHighAdUnit(context: Context, preAdView: AdView?): Pair<String, View> =
        applyAdUnitId(context, preAdView ?: AdView(context).apply { setAdSize(createAdSize(context, Int.MIN_VALUE)) }, style, 4328)

    override fun resolveCommonAdUnit(context: Context, preAdView: View): Pair<String, View> =
        applyAdUnitId(context, preAdView, style, 4329)

    override fun resolveLowAdUnit(context: Context, preAdView: View): Pair<String, View> =
        applyAdUnitId(context, preAdView, style, 4318)

    public override fun createAdSize(context: Context, bannerHeight: Int): AdSize {
        val metrics = context.resources.displayMetrics
        // Width in dp is pixels divided by density. For example, 1080 px at density 2.75 gives
        // 392.7, which toInt cuts to 392.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (metrics.widthPixels / metrics.density).toInt())
    }
}
