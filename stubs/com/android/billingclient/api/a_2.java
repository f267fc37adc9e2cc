// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** The obfuscated account (b) and profile (c) ids a purchase was made under. */
public final class a_2 {
    public final String b;
    public final String c;

    public a_2(String accountId, String profileId) {
        this.b = accountId;
        this.c = profileId;
    }
}
