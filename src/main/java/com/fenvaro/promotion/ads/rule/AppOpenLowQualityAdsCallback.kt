/*
 * Last failure step for app-open loads: nothing lower is tried, so the rule's loading flag is
 * cleared and the error message goes to the listener.
 */
package com.fenvaro.promotion.ads.rule

import adlistener.AdLoadListener
import android.content.Context

internal class AppOpenLowQualityAdsCallback(
    private val adsRule: AbsAppOpenAdsRule,
    private val context: Context,
    private val listener: AdLoadListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        adsRule.checkApplication(context)
        adsRule.loading = false
        listener.onAdFailedToLoad(errorMsg)
    }
}
