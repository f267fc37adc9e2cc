/*
 * FragmentActivity overload of launchBillFlowResult that takes ready-built params; returns the
 * launch result, or null when getBillingClient yields none.
 */
package fenvaro.iab.lib.core

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult

internal suspend fun BaseIabApi.launchBillFlowResult(
    activity: FragmentActivity, params: BillingFlowParams
): BillingResult? {
    val billingClient = getBillingClient()
    return if (billingClient != null) {
        billingClient.launchBillingFlow(activity, params)
    } else {
        null
    }
}
