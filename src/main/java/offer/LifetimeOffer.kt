/*
 * Pairs a one-time offer with the base offer whose price OfferItem.discount compares it against.
 */
package offer

import app.billing.OnetimeOffer

/** A lifetime (one-time) offer with the base lifetime product it is compared with; details is the offer. */
class LifetimeOffer(val offer: OnetimeOffer, val baseOffer: OnetimeOffer) : OfferItem {
    val details get() = offer
}
