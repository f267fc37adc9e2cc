/*
 * These are type aliases only: both names point at existing types, so no new classes are created.
 */
package store

/** The VIP offers state under the names the sale banners use. */
typealias BillingState = fenvaro.iab.lib.vip.OfferState

typealias CountdownSaleState = state.CountdownSaleState
