// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** How a purchase flow replaces a current subscription: b (no replacement), c the old purchase token. */
public final class i_2 {
    public boolean b;
    public String c;
}
