// Stand-in for Google Play Billing: the client's public names, as the billing core's extension pieces
// (fenvaro/iab/lib/core) name the stand-in's client, result and parameter classes.
package com.android.billingclient.api

typealias BillingResult = i0_2

typealias AcknowledgePurchaseParams = b_2

typealias QueryProductDetailsParams = productquery.ProductQuery

/** The parameters of a purchase flow, which its builder makes. */
class BillingFlowParams {
    typealias Builder = billingflow.FlowParamsBuilder
}
