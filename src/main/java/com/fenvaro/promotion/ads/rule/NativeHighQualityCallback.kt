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
    private val slotId: String,
    private val adWidth: Int,
    private val adHeight: Int,
    private val request: NativeAdLoadChain
) : (String, Int) -> Unit {

    override fun invoke(errorMsg: String, errorCode: Int) {
        nativeRule.checkApplication(context)
        val adUnitId = nativeRule.getCommonAdUnitId(context)
        // With no common-tier ad unit ID, the common tier is skipped and the load goes straight to
        // low quality.
        if (TextUtils.isEmpty(adUnitId)) {
            nativeRule.checkApplication(context)
            nativeRule.loadLowQualityAds(
                context, layout, errorCode, slotId, adWidth,
                adHeight, request
            )
        } else {
            // Otherwise request the common-tier ad; its failure callback continues the chain to
            // low quality.
            nativeRule.requestAd(
                context, layout, adUnitId, errorCode, slotId,
                adWidth, adHeight, request,
                NativeCommonQualityCallback(
                    nativeRule, context, layout,
                    slotId, adWidth, adHeight, request
                )
            )
        }
    }
}
