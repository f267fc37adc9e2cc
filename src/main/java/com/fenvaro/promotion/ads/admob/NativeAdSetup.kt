/*
 * Adds a callback to the scope that gives each delivered NativeAd a LocalPaidEventListener,
 * passing null as the ad unit id, unlike the other ad types.
 */
package com.fenvaro.promotion.ads.admob

import adcallback.AdCallbackScope
import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdSetup(private val context: Context) : (AdCallbackScope<NativeAd>) -> Unit {

    override fun invoke(scope: AdCallbackScope<NativeAd>) {
        scope.callbacks.add { nativeAd ->
            nativeAd.setOnPaidEventListener(
                LocalPaidEventListener(context, null, nativeAd::getResponseInfo)
            )
        }
    }
}
