/*
 * Failure callback for the common-quality interstitial load: it ignores the error message and
 * retries at low quality with the same context and listener.
 */
package com.fenvaro.promotion.ads.rule

import adlistener.AdLoadListener
import android.content.Context

internal class InterstitialCommonQualityCallback(
    private val interstitialRule: AbsInterstitialAdsRule,
    private val context: Context,
    private val listener: AdLoadListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        interstitialRule.checkApplication(context)
        interstitialRule.loadLowQualityAds(context, listener)
    }
}
