/*
 * Adds a callback to the scope that sets each delivered InterstitialAd's paid-event listener to a
 * LocalPaidEventListener built from the context, the ad's unit id and its response-info getter.
 */
package com.fenvaro.promotion.ads.admob

import adcallback.AdCallbackScope
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdSetup(private val context: Context) : (AdCallbackScope<InterstitialAd>) -> Unit {

    override fun invoke(scope: AdCallbackScope<InterstitialAd>) {
        scope.callbacks.add { interstitial ->
            val adUnitId = interstitial.adUnitId
            interstitial.onPaidEventListener =
                LocalPaidEventListener(context, adUnitId, interstitial::getResponseInfo)
        }
    }
}
