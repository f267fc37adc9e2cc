// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** Builds the product (id a, type b) of a product details query. */
public final class u_2 {
    public String a;
    public String b;

    public v_2 a() {
        return new v_2(a, b);
    }
}
