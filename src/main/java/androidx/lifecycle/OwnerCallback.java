/*
 * Shared callback dispatched on kind: invoke acts for kind 1, m acts for kind 25, and g works for
 * any owner. The owner's type depends on the kind, so each branch casts it or checks it first.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.fenvaro.promotion.ads.admob.AdmobPrefs;

/**
 * A callback object shared by several owners, told apart by kind. Kind 1: the install referrer has
 * been read; it is stored as loaded, and whether the install came from a Meta ad. Kind 25: the billing
 * client setup ended.
 */
public final class OwnerCallback implements Function1<String, Unit> {
    public final Object owner;
    public final int kind;

    public OwnerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public OwnerCallback(int kind) {
        this(null, kind);
    }

    @Override
    public Unit invoke(String referrer) {
        if (kind == 1) {
            // Meta's install ads tag the referrer with their source.
            boolean byMeta = referrer != null && (referrer.contains("facebook") || referrer.contains("instagram"));
            AdmobPrefs.INSTANCE.getPrefs().edit()
                    .putBoolean("isLoadInstallReferrer", referrer != null)
                    .putBoolean("isReferrerByMeta", byMeta)
                    .apply();
        }
        return Unit.INSTANCE;
    }

    /** Kind 25: the billing client's setup finished, with any result; the waiting connection goes on. */
    public void m(Object result) {
        if (kind == 25) {
            ((fenvaro.iab.lib.core.utils._WaitingSignal) owner).signal();
        }
    }

    /** The custom keys an owner map holds, for a crash event's metadata; empty for other owners. */
    public java.util.Map g() {
        // Returns the owner itself, not a copy, when it is a Map. The empty map returned for other
        // owners cannot be modified.
        return owner instanceof java.util.Map ? (java.util.Map) owner : java.util.Collections.emptyMap();
    }
}
