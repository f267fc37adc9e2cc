/*
 * Last failure step for banners: nothing lower is tried, so the container is taken out of the
 * rule's loadingGroups before the error message reaches the callback.
 */
package com.fenvaro.promotion.ads.rule

import android.content.Context
import android.view.ViewGroup
import bannerad.BannerAdsListener

internal class BannerLowQualityCallback(
    private val bannerRule: AbsBannerAdsRule,
    private val context: Context,
    private val container: ViewGroup,
    private val callback: BannerAdsListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        bannerRule.checkApplication(context)
        val loadingGroups = bannerRule.loadingGroups
        if (loadingGroups.contains(container)) {
            loadingGroups.remove(container)
        }
        callback.onAdFailedToLoad(errorMsg)
    }
}
