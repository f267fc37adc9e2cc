package billing

/**
 * The VIP offers state under the names the sale views use: the repository's state, null before the
 * first one arrives.
 */
typealias BillingState = fenvaro.iab.lib.vip.OfferState?

typealias CountdownSaleState = state.CountdownSaleState
