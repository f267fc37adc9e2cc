// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** A product of a product details query: its id a and type b ("inapp" or "subs"). */
public final class v_2 {
    public final String a;
    public final String b;

    public v_2(String productId, String productType) {
        if (productId == null || productType == null) {
            throw new IllegalArgumentException("Product id and type must be provided.");
        }
        this.a = productId;
        this.b = productType;
    }
}
