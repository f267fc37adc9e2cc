// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api

/** The product details of the store under the name the inlined client uses. */
typealias r_2 = ProductDetails

/** The answer of a product details query: result a and products b. */
class ProductDetailsResult(val a: i0_2?, val b: List<r_2>?)

/** Queries product details from the store's catalog; without a connection the result says so. */
suspend fun f_2.queryProductDetails(params: productquery.ProductQuery): ProductDetailsResult =
    if (a()) ProductDetailsResult(i0_2.i, StoreCatalog.find((params.products as List<*>).filterIsInstance<v_2>()))
    else ProductDetailsResult(i0_2.j, emptyList())

/** Acknowledges a purchase; without a connection the result says so. */
suspend fun f_2.acknowledgePurchase(params: b_2): i0_2 = if (a()) i0_2.i else i0_2.j
