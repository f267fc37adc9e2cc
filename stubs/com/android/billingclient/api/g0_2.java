// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** A log record of the client: what failed (reason), in which operation, with which result. */
public final class g0_2 {
    public final int reason;
    public final int operation;
    public final i0_2 result;

    private g0_2(int reason, int operation, i0_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static g0_2 a(int reason, int operation, i0_2 result) {
        return new g0_2(reason, operation, result);
    }

    public static g0_2 c(int operation) {
        return new g0_2(0, operation, i0_2.i);
    }
}
