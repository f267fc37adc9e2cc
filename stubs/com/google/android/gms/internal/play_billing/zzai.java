// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Unchangeable lists. */
public final class zzai {
    public static <T> List<T> zzj(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static List<Object> zzk() {
        return Collections.emptyList();
    }
}
