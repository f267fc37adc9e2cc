// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** The billing client under its public name, which holds the response codes; f_2 is the client. */
public abstract class BillingClient {
    /** The response codes of a billing result. */
    public static final class BillingResponseCode {
        /**
         * Only OK is defined here, while Play Billing also defines USER_CANCELED and the other
         * codes.
         */
        public static final int OK = 0;
    }
}
