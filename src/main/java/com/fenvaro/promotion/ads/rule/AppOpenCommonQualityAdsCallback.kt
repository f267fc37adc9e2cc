/*
 * Failure callback for the common-quality app-open load: it drops the error message and falls back
 * to a low-quality load with the same listener.
 */
package com.fenvaro.promotion.ads.rule

import adlistener.AdLoadListener
import android.content.Context

internal class AppOpenCommonQualityAdsCallback(
    private val adsRule: AbsAppOpenAdsRule,
    private val context: Context,
    private val listener: AdLoadListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        adsRule.checkApplication(context)
        adsRule.loadLowQualityAds(context, listener)
    }
}
