/*
 * A screen that exists only to show the app-open ad. It gets the shared helper, ends at once if no
 * ad is ready, and otherwise stays open until the ad reports dismissal or a show failure.
 */
package com.fenvaro.promotion.ads.helper

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import api.FullScreenAdsCallback

/**
 * Hosts an app-open ad: it shows the ready ad and closes with RESULT_OK once the ad is gone.
 */
class AppOpenAdsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val helper = AdsHelperProvider.getInstance(application)
        // Returning close() ends onCreate early. The result is RESULT_OK in every case, so the
        // caller cannot tell a shown ad from no ad.
        if (!helper.isAppOpenReady(this)) return close()
        helper.displayAppOpenAd(this, object : FullScreenAdsCallback {
            override fun onAdDismissedFullScreenContent() = close()

            override fun onAdFailedToShowFullScreenContent(errorMsg: String) = close()

            override fun onAdShowedFullScreenContent() {}
        })
    }

    private fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
