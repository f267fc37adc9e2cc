// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

import java.util.List;

/** The answer of a purchases query: result a and purchases b. */
public class t_2 {
    public final i0_2 a;
    public final List<Purchase> b;

    public t_2(i0_2 result, List<Purchase> purchases) {
        this.a = result;
        this.b = purchases;
    }
}
