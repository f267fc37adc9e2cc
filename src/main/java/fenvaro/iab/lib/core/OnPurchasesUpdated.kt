/*
 * Restores purchases, then stores non-pending records in the VIP store, bumping updateCount when
 * updatePurchases reports a change.
 */
package fenvaro.iab.lib.core

import com.android.billingclient.api.Purchase

import fenvaro.iab.lib.vip.VipIabApi

import model.PurchaseRecord

internal suspend fun BaseIabApi.onPurchasesUpdated(purchases: MutableList<Purchase>?) {
    // Runs even when purchases is null.
    restorePurchaseAsync()
    if (purchases != null) {
        // Pending purchases are left out
        val records = purchases.map { PurchaseRecord(it) }
            .filter { it.purchase.purchaseState != Purchase.PurchaseState.PENDING }
        // Throws ClassCastException unless the receiver is a VipIabApi.
        val vipStore = (this as VipIabApi).vipStore
        if (vipStore.updatePurchases(records)) {
            vipStore.updateCount.value = vipStore.updateCount.value + 1
        }
    }
}
