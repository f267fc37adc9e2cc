// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The billing client implementation: state a is 0 (disconnected), 1 (connecting), 2 (connected) or 3 (closed). */
public final class g_2 extends f_2 {
    public volatile int a;
    public final String b = "stand-in";
    public final Context e;
    public ServiceConnection h;
    public final Object listener;
    public final List<g0_2> log = new ArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public g_2(Object options, Context context, Object purchasesUpdatedListener, Object alternativeListener) {
        this.e = context.getApplicationContext();
        this.listener = purchasesUpdatedListener;
    }

    @Override
    public boolean a() {
        return a == 2 && h != null;
    }

    @Override
    public i0_2 c(Activity activity, Object params) {
        if (!a()) {
            return i0_2.j;
        }
        // The purchase sheet opens and the user backs out of it.
        if (listener instanceof PurchasesUpdatedListener) {
            // Posts USER_CANCELED (1) without showing anything, where Play Billing opens the
            // purchase screen and reports what the user did.
            c().post(() -> ((PurchasesUpdatedListener) listener).onPurchasesUpdated(new i0_2(1, "User canceled."), null));
        }
        return i0_2.i;
    }

    /** Runs a request on a worker; null when the client cannot run it. */
    public Future<?> f(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return a() ? worker.submit(callable) : null;
    }

    public Handler c() {
        return new Handler(Looper.getMainLooper());
    }

    public i0_2 e() {
        return a == 0 || a == 3 ? i0_2.j : i0_2.i;
    }

    public void g(g0_2 record) {
        log.add(record);
    }

    public void h(g0_2 record) {
        log.add(record);
    }
}
