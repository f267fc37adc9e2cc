// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

import android.app.Activity;

/** The billing client. */
public abstract class f_2 extends BillingClient {
    /** Whether the client is connected to the billing service. */
    public abstract boolean a();

    /** Launches a purchase flow. */
    public abstract i0_2 c(Activity activity, Object params);

    /**
     * Takes any params object; Play Billing's takes BillingFlowParams.
     */
    public i0_2 launchBillingFlow(Activity activity, Object params) {
        return c(activity, params);
    }
}
