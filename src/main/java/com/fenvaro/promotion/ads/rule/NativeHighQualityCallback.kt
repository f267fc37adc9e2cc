/*
 * Failure callback for the high-quality native load: it tries the common-quality ad unit next, or
 * goes straight to low quality when there is none.
 */
package com.fenvaro.promotion.ads.rule

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.work.NativeAdLoadChain
import app.ads.BaseNativeAdProvider

internal class NativeHighQualityCallback(
    private val nativeRule: BaseNativeAdProvider,
    private val context: Context,
    private val layout: FrameLayout,
    private val scenario: String,
    private val key: Int,
    private val width: Int,
    private val request: NativeAdLoadChain
) : (String, Int) -> Unit {

    override fun invoke(errorMsg: String, errorCode: Int) {
        nativeRule.checkApplication(context)
        val adUnitId = nativeRule.getCommonAdUnitId(context)
        // TextUtils.isEmpty treats a null id and an empty id alike, so either one skips the common
        // tier; errorCode is carried forward in both branches.
        if (TextUtils.isEmpty(adUnitId)) {
            nativeRule.checkApplication(context)
            nativeRule.loadLowQualityAds(
                context, layout, errorCode, scenario, key,
                width, request
            )
        } else {
            // The common request gets a NativeCommonQualityCallback with the same arguments, so
            // its own failure continues to low quality.
            nativeRule.requestAd(
                context, layout, adUnitId, errorCode, scenario,
                key, width, request,
                NativeCommonQualityCallback(
                    nativeRule, context, layout,
                    scenario, key, width, request
                )
            )
        }
    }
}
