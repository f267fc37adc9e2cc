// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package productquery;

import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.t_2;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

/** Carries a query payload; kind 4 is a purchases query whose answer completes the waiting deferred. */
public final class QueryHolder {
    public final int kind;
    public Object payload;

    public QueryHolder(int kind) {
        this.kind = kind;
    }

    public void deliver(i0_2 result, List purchases) {
        if (payload instanceof CompletableDeferred) {
            ((CompletableDeferred) payload).complete(new t_2(result, purchases));
        }
    }
}
