// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** The parameters of an acknowledgement: the purchase token R. */
public final class b_2 {
    /**
     * There is no builder, unlike Play Billing's AcknowledgePurchaseParams.
     */
    public String R;
}
