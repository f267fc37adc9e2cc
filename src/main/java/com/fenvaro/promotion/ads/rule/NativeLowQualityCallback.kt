/*
 * Last failure step for native loads: the layout is taken out of the rule's loadingLayouts and the
 * request chain is told the load failed.
 */
package com.fenvaro.promotion.ads.rule

import android.content.Context
import android.widget.FrameLayout
import androidx.work.NativeAdLoadChain

internal class NativeLowQualityCallback(
    private val nativeRule: AbsNativeAdsRule,
    private val context: Context,
    private val layout: FrameLayout,
    private val request: NativeAdLoadChain
) : (String, Int) -> Unit {

    override fun invoke(errorMsg: String, errorCode: Int) {
        nativeRule.checkApplication(context)
        val loadingLayouts = nativeRule.loadingLayouts
        if (loadingLayouts.contains(layout)) {
            loadingLayouts.remove(layout)
        }
        // Only errorMsg reaches the chain; errorCode is not passed on.
        request.onFailed(errorMsg)
    }
}
