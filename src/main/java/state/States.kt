/*
 * Defines the OfferState values: EmptyState, UnsubscribeState with its optional subscription, and
 * CountdownSaleState. The getters of CountdownSaleState derive text and timing from its optional
 * end time and discount.
 */
package state

import android.content.Context
import fenvaro.iab.lib.vip.R

import fenvaro.iab.lib.vip.OfferState
import offer.OfferItem
import offer.SubsOffer

/** No offer could be found. */
object EmptyState : OfferState

/** The lifetime product is owned; link is the subscription that can still be cancelled, if any. */
class UnsubscribeState(val link: SubsOffer?) : OfferState

/** The offers to choose from, with the sale's end time and discount when a coupon runs. */
class CountdownSaleState(
    val offers: List<OfferItem>,
    val allOffers: List<OfferItem>,
    val endTime: Long?,
    val saleOff: Int?
) : OfferState {
    /** The sale's text while a coupon runs, e.g. "30% off, for a limited time"; null without one. */
    fun describe(context: Context): String? = saleOff?.let { context.getString(R.string.kuxun_iab_vip_sale_description, it) }

    /** The sale's discount as the sale views show it, e.g. "-30%"; null without a coupon. */
    val discount: String? get() = saleOff?.let { "-$it%" }

    /**
     * Returns the same value as discount; endTimeMs likewise gives endTime under another name.
     */
    val text: String? get() = discount

    val endTimeMs: Long? get() = endTime

    /** The sale still runs: it has an end time that is not reached yet. */
    val isActive: Boolean get() = endTime != null && endTime > System.currentTimeMillis()

    /**
     * Mirrors isActive and reads the clock on every access. An endTime 1000 ms before now gives
     * false.
     */
    val countdown: Boolean get() = isActive
}
