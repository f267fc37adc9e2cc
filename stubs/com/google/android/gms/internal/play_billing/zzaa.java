// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package com.google.android.gms.internal.play_billing;

/** Argument checks. */
public final class zzaa {
    public static void zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
