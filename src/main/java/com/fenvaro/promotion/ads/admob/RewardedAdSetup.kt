/*
 * Adds a callback to the scope that sets each delivered RewardedAd's paid-event listener to a
 * LocalPaidEventListener built from the context, its ad unit id and its response-info getter.
 */
package com.fenvaro.promotion.ads.admob

import adcallback.AdCallbackScope
import android.content.Context
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdSetup(private val context: Context) : (AdCallbackScope<RewardedAd>) -> Unit {

    override fun invoke(scope: AdCallbackScope<RewardedAd>) {
        scope.callbacks.add { rewarded ->
            val adUnitId = rewarded.adUnitId
            rewarded.onPaidEventListener =
                LocalPaidEventListener(context, adUnitId, rewarded::getResponseInfo)
        }
    }
}
