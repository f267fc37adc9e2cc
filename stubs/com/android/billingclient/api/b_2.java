// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package com.android.billingclient.api;

/** The parameters of an acknowledgement: the purchase token R. */
public final class b_2 {
    public String R;
}
