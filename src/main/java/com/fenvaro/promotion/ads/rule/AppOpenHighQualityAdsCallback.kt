/*
 * Failure callback for the high-quality app-open load on an AppOpenAdsRule: it drops the error
 * message and starts a common-quality load with the same listener.
 */
package com.fenvaro.promotion.ads.rule

import adlistener.AdLoadListener
import android.content.Context
import appopen.AppOpenAdsRule

internal class AppOpenHighQualityAdsCallback(
    private val adsRule: AppOpenAdsRule,
    private val context: Context,
    private val listener: AdLoadListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        adsRule.checkApplication(context)
        adsRule.loadCommonQualityAds(context, listener)
    }
}
