// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

import java.util.concurrent.Callable;

/** The purchases query the client runs on its worker; kind 1 answers through the listener. */
public final class a0_2 implements Callable<Object> {
    public final g_2 client;
    public final String productType;
    public final productquery.QueryHolder listener;
    public final int kind;

    public a0_2(g_2 client, String productType, productquery.QueryHolder listener, int kind) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        listener.deliver(client.a() ? i0_2.i : i0_2.j, client.a() ? StoreCatalog.owned(productType) : java.util.Collections.emptyList());
        return null;
    }
}
