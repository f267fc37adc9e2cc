/*
 * Adds a callback to the scope that sets each delivered AppOpenAd's paid-event listener, passing
 * its ad unit id and a response-info getter.
 */
package com.fenvaro.promotion.ads.admob

import adcallback.AdCallbackScope
import android.content.Context
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenAdSetup(private val context: Context) : (AdCallbackScope<AppOpenAd>) -> Unit {

    override fun invoke(scope: AdCallbackScope<AppOpenAd>) {
        scope.callbacks.add { open ->
            val adUnitId = open.adUnitId
            open.onPaidEventListener =
                LocalPaidEventListener(context, adUnitId, open::getResponseInfo)
        }
    }
}
