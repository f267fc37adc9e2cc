package fenvaro.iab.lib.vip

/** What the VIP screen shows: the offers of a sale, the owned purchase, or nothing. */
interface OfferState
