// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** A billing result: its response code (0 = OK, 3 = billing unavailable, -1 = service disconnected). */
public class i0_2 {
    public static final i0_2 c = new i0_2(3, "Billing service unavailable on device.");
    public static final i0_2 d = new i0_2(5, "Client is already in the process of connecting to billing service.");
    public static final i0_2 e = new i0_2(5, "Invalid product type.");
    public static final i0_2 i = new i0_2(0, "");
    public static final i0_2 j = new i0_2(-1, "Service disconnected.");

    public final int a;
    public final String b;

    public i0_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    /**
     * There is no getDebugMessage here, unlike Play Billing's BillingResult.
     */
    public int getResponseCode() {
        return a;
    }
}
