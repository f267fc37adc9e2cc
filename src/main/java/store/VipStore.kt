/*
 * Holds one sale step's offers and tracks changes in purchases. updatePurchases compares the
 * values read from each record's purchase with the list kept last time and reports whether they
 * changed. create builds a store only when both offer lists are present, and it resolves the title
 * from a string resource.
 */
package store

import android.content.Context
import app.billing.OnetimeOffer
import app.billing.SubscriptionOffer
import kotlinx.coroutines.flow.MutableStateFlow
import records.PurchaseRecord

/**
 * One step of the VIP sale schedule (KuxunVipApi): its type (0 regular, 1 new user, 2 discount),
 * the end of the discount, its title and the offers, with the purchases last seen.
 */
class VipStore(
    val type: Int,
    val endTime: Long?,
    val title: String?,
    val subs: List<SubscriptionOffer>,
    val oneTime: List<OnetimeOffer>,
) {
    /**
     * Starts empty, so a first call with any records reports a change, while a first call with an
     * empty list reports none.
     */
    private var purchaseTokens: List<String?> = emptyList()

    /** Rises each time the purchases change. */
    val updateCount = MutableStateFlow(0)

    /** Keeps the purchases; true when they differ from the ones kept before. */
    fun updatePurchases(records: List<PurchaseRecord>): Boolean {
        // List equality compares element by element in order, so the same purchases in a different
        // order count as a change.
        val tokens = records.map { it.purchase.b() }
        if (tokens == purchaseTokens) return false
        purchaseTokens = tokens
        return true
    }

    companion object {
        /** A store once both offer queries have answered; null while either failed. */
        fun create(
            context: Context,
            type: Int,
            endTime: Long?,
            titleRes: Int?,
            subs: List<SubscriptionOffer>?,
            oneTime: List<OnetimeOffer>?,
        ): VipStore? {
            if (subs == null || oneTime == null) return null
            // A null titleRes gives a null title, and no lookup is made.
            return VipStore(type, endTime, titleRes?.let { context.getString(it) }, subs, oneTime)
        }
    }
}
