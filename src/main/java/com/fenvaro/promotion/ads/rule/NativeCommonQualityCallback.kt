package com.fenvaro.promotion.ads.rule

import android.content.Context
import android.widget.FrameLayout
import androidx.work.NativeAdLoadChain

internal class NativeCommonQualityCallback(
    private val nativeRule: AbsNativeAdsRule,
    private val context: Context,
    private val layout: FrameLayout,
    private val scenario: String,
    private val key: Int,
    private val width: Int,
    private val request: NativeAdLoadChain
) : (String, Int) -> Unit {

    /**
     * A common-quality native failure drops to low quality; errorCode is forwarded with the scenario,
     * key and width, errorMsg is not.
     */
    override fun invoke(errorMsg: String, errorCode: Int) {
        nativeRule.checkApplication(context)
        nativeRule.loadLowQualityAds(
            context, layout, errorCode, scenario, key,
            width, request
        )
    }
}
