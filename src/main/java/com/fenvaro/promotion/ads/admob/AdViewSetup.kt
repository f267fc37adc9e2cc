/*
 * Adds a callback to the scope that gives each delivered AdView a LocalPaidEventListener holding
 * its ad unit id and a live response-info getter.
 */
package com.fenvaro.promotion.ads.admob

import adcallback.AdCallbackScope
import android.content.Context
import com.google.android.gms.ads.AdView

class AdViewSetup(private val context: Context) : (AdCallbackScope<AdView>) -> Unit {

    override fun invoke(scope: AdCallbackScope<AdView>) {
        scope.callbacks.add { adView ->
            val adUnitId = adView.adUnitId
            adView.setOnPaidEventListener(
                LocalPaidEventListener(context, adUnitId, adView::getResponseInfo)
            )
        }
    }
}
