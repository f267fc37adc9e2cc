/*
 * Initializes the Google Mobile Ads SDK, then wires each ad format into the shared AdRegistry.
 * initAdmobAds first keeps the application context in AdmobPrefs and may set a test-device request
 * configuration. It then starts MobileAds with app audio unmuted, runs the banner, interstitial,
 * app-open and native setup objects on their registry entries, and finally loads the install
 * referrer.
 */
package com.fenvaro.promotion.ads.admob.ext

import adcallback.AdCallbackScope
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.work.ContextHelpers
import com.fenvaro.promotion.ads.admob.AdViewSetup
import com.fenvaro.promotion.ads.admob.AppOpenAdSetup
import com.fenvaro.promotion.ads.admob.InstallReferrerLoader
import com.fenvaro.promotion.ads.admob.InterstitialAdSetup
import com.fenvaro.promotion.ads.admob.NativeAdSetup
import com.fenvaro.promotion.ads.admob.AdmobPrefs
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import initializer.InitializableApplication
import registry.AdRegistry

/**
 * Admob广告初始化
 */
fun initAdmobAds(context: Context) {
    // The application context is kept instead of the caller's, so AdmobPrefs does not hold on to
    // an Activity.
    AdmobPrefs.context = context.applicationContext
    val application: Application = ContextHelpers.application(context)
    val requiredTestDevices = if (application is InitializableApplication) "" else ""
    // A request configuration is set only for a non-empty device id, and before initialize is
    // called.
    if (!TextUtils.isEmpty(requiredTestDevices)) {
        val requestConfiguration =
            RequestConfiguration.Builder().setTestDeviceIds(listOf(requiredTestDevices))
                .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
    }
    val application2: Application = ContextHelpers.application(context)
    if (application2 is InitializableApplication) {
        // 不添加额外的TestDevices
    }
    // initialize returns without waiting for the SDK to finish starting, so the setup steps below
    // run right away.
    MobileAds.initialize(context)
    MobileAds.setAppMuted(false)
    // Each ad that loads from now on reports its paid impressions.
    @Suppress("UNCHECKED_CAST")
    AdViewSetup(context.applicationContext).invoke(AdRegistry.scope as AdCallbackScope<AdView>)
    InterstitialAdSetup(context.applicationContext).invoke(AdRegistry.interstitials)
    AppOpenAdSetup(context.applicationContext).invoke(AdRegistry.appOpens)
    NativeAdSetup(context.applicationContext).invoke(AdRegistry.natives)
    // With the SDK's context set, the install referrer is read once (whether the install came from Meta).
    InstallReferrerLoader().load()
}
