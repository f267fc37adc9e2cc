/*
 * Answers whether a store purchase includes any of the given product ids; contains is the array
 * form of isPurchased.
 */
package records

import com.android.billingclient.api.Purchase

/** A purchase of the store, asked which products it bought. */
class PurchaseRecord(val purchase: Purchase) {
    fun isPurchased(vararg productIds: String): Boolean = purchase.a().any { it in productIds }

    fun contains(productIds: Array<String>): Boolean = isPurchased(*productIds)
}
