/*
 * Failure callback for the high-quality banner load on a BannerAdHelper: it keeps the request's
 * container, view, size, style and listener, so a failure retries the same banner at common
 * quality.
 */
package com.fenvaro.promotion.ads.rule

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.banner.BannerAdHelper
import bannerad.BannerAdsListener

internal class BannerHighQualityCallback(
    private val bannerRule: BannerAdHelper,
    private val context: Context,
    private val container: ViewGroup,
    private val bannerView: View,
    private val adWidth: Int,
    private val adHeight: Int,
    private val adStyle: Int,
    private val callback: BannerAdsListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        bannerRule.checkApplication(context)
        bannerRule.loadCommonQualityBanner(
            context, container, bannerView,
            adWidth, adHeight, adStyle, callback
        )
    }
}
