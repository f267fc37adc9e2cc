/*
 * Failure callback for the common-quality banner load: it holds every argument of the original
 * request so it can replay them into the low-quality load.
 */
package com.fenvaro.promotion.ads.rule

import android.content.Context
import android.view.View
import android.view.ViewGroup
import bannerad.BannerAdsListener

internal class BannerCommonQualityCallback(
    private val bannerRule: AbsBannerAdsRule,
    private val context: Context,
    private val container: ViewGroup,
    private val bannerView: View,
    private val adWidth: Int,
    private val adHeight: Int,
    private val adStyle: Int,
    private val callback: BannerAdsListener
) : (String) -> Unit {

    /**
     * Only the held arguments are passed on; the error message is not.
     */
    override fun invoke(errorMsg: String) {
        bannerRule.checkApplication(context)
        bannerRule.loadLowQualityBanner(
            context, container, bannerView,
            adWidth, adHeight, adStyle, callback
        )
    }
}
