/*
 * Last failure step for interstitial loads: the rule's loading flag is reset to false and the
 * listener receives the error message of this final attempt.
 */
package com.fenvaro.promotion.ads.rule

import adlistener.AdLoadListener
import android.content.Context

internal class InterstitialLowQualityCallback(
    private val interstitialRule: AbsInterstitialAdsRule,
    private val context: Context,
    private val listener: AdLoadListener
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        interstitialRule.checkApplication(context)
        interstitialRule.loading = false
        listener.onAdFailedToLoad(errorMsg)
    }
}
