/*
 * Pairs a subscription offer with the base offer of its period, whose price OfferItem.discount
 * compares it against.
 */
package offer

import app.billing.SubscriptionOffer

/** A subscription offer with the base offer of its period (the price it is compared with); details is the offer. */
class SubsOffer(val offer: SubscriptionOffer, val baseOffer: SubscriptionOffer) : OfferItem {
    val details get() = offer
}
