/*
 * Acknowledges a purchase through the billing client and, only when the result is OK, hands the
 * record to onAcknowledgePurchase.
 */
package fenvaro.iab.lib.core

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.acknowledgePurchase

import model.PurchaseRecord

internal suspend fun BaseIabApi.acknowledgePurchase(params: AcknowledgePurchaseParams, purchase: PurchaseRecord) {
    val result = getBillingClient()?.acknowledgePurchase(params)
    // A missing client counts as a failure.
    if (result != null && result.responseCode == BillingClient.BillingResponseCode.OK) {
        onAcknowledgePurchase(purchase)
    }
}
