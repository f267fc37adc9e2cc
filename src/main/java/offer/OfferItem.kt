/*
 * Common view of the two offer kinds; because the interface is sealed, the when in discount needs
 * no else, and a new kind must be added there.
 */
package offer

/** An offer of the VIP screen. */
sealed interface OfferItem {
    /** The offer the store marks with the "default" tag is chosen first. */
    val isDefault: Boolean
        get() = this is SubsOffer && offer.offerDetails.tags.contains("default")

    /** Percent saved against the base offer, e.g. 29.99 against 39.99 gives 25. */
    val discount: Int
        get() {
            val (price, base) = when (this) {
                is SubsOffer -> offer.priceMicros to baseOffer.priceMicros
                is LifetimeOffer -> offer.priceMicros to baseOffer.priceMicros
            }
            // Integer division truncates to a whole percent: price 3 against base 7 gives 400 / 7
            // = 57. A zero base, or a price at or above base, gives 0, never a negative value.
            return if (base <= 0 || price >= base) 0 else ((base - price) * 100 / base).toInt()
        }
}
