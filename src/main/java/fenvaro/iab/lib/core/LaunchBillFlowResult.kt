/*
 * Builds the given BillingFlowParams and starts the purchase flow on the activity, returning null
 * when no billing client is available.
 */
package fenvaro.iab.lib.core

import android.app.Activity

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

internal suspend fun BaseIabApi.launchBillFlowResult(
    activity: Activity, builder: BillingFlowParams.Builder
): BillingResult? {
    val billingClient = getBillingClient()
    return if (billingClient != null) {
        billingClient.launchBillingFlow(activity, builder.build())
    } else {
        null
    }
}
