/*
 * Broadcast receiver that, on a broadcast, calls refresh on every ManagedApp instance while
 * holding their shared lock, then unregisters itself.
 */
package app.util3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class UnregisteringReceiver extends BroadcastReceiver {
    public static final AtomicReference instance = new AtomicReference();
    /**
     * Must be the context the receiver was registered with, because unregisterReceiver is called
     * on it.
     */
    public final Context context;

    public UnregisteringReceiver(Context context) {
        this.context = context;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (ManagedApp.lock) {
            // Walks the live instance values under the lock rather than a copy, so refresh must
            // not add or remove instances.
            Iterator it = ManagedApp.instances.values().iterator();
            while (it.hasNext()) {
                ((ManagedApp) it.next()).refresh();
            }
        }
        // The receiver only handles a single broadcast.
        this.context.unregisterReceiver(this);
    }
}
