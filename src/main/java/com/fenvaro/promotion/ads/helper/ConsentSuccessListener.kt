/*
 * Runs as the UMP OnConsentInfoUpdateSuccessListener: when the consent information update
 * succeeds, it hands its helper and screen callback to AdsHelper.initAdsIfAllowed, so ad setup
 * starts only after fresh consent data has arrived.
 */
package com.fenvaro.promotion.ads.helper

import androidx.appcompat.app.AppCompatActivity
import app.ConsentRequestCallback
import com.google.android.ump.ConsentInformation
import kotlin.jvm.internal.Ref

/**
 * After the consent update, the ads are set up if consent now allows them.
 */
class ConsentSuccessListener(
    private val isDebug: Ref.BooleanRef,
    private val helper: AdsHelper,
    private val activity: AppCompatActivity,
    private val callback: ConsentRequestCallback,
    private val kind: Int
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        AdsHelper.initAdsIfAllowed(helper, callback)
    }
}
