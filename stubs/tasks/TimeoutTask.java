// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package tasks;

import com.android.billingclient.api.i0_2;

import java.util.Collections;

/** Answers a query that timed out (kind 5: purchases) as disconnected. */
public final class TimeoutTask implements Runnable {
    public final int kind;
    public final Object client;
    public final productquery.QueryHolder listener;

    public TimeoutTask(int kind, Object client, productquery.QueryHolder listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.deliver(i0_2.j, Collections.emptyList());
    }
}
