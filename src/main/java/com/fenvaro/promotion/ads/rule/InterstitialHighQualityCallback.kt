/*
 * Failure callback for the high-quality interstitial load on an InterstitialAdsRule: it drops the
 * error message and falls back to common quality with the same listener.
 */
package com.fenvaro.promotion.ads.rule

import adlistener.AdLoadListener
import android.content.Context
import interstitial.InterstitialAdsRule

internal class InterstitialHighQualityCallback(
    private val interstitialRule: InterstitialAdsRule,
    private val context: Context,
    private val listener: AdLoadListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        interstitialRule.checkApplication(context)
        interstitialRule.loadCommonQualityAds(context, listener)
    }
}
