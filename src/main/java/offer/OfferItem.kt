package offer

/** An offer of the VIP screen. */
sealed interface OfferItem
