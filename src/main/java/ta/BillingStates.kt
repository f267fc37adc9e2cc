/*
 * These are aliases only: each name in this package is the same type as its target.
 */
package ta

/** The VIP offers states under the names the landscape offers screen uses. */
typealias BillingState = fenvaro.iab.lib.vip.OfferState

typealias CountdownSaleState = state.CountdownSaleState

typealias EmptyState = state.EmptyState

typealias UnsubscribeState = state.UnsubscribeState
