// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** The parameters of a purchases query: the product type a. */
public final class w_2 {
    public final String a;

    public w_2(purchasequery.PurchaseQueryBuilder builder) {
        this.a = builder.productType;
    }
}
