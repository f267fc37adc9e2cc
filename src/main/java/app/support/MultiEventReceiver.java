/*
 * Broadcast receiver whose behaviour and owner type are picked by kind. Kind 0 tells a
 * BaseOldActivity it is ready, kind 1 tracks network connectivity for a NetworkStateMonitor, and
 * any other kind turns an app-update broadcast into an InstallProgress for listeners. The owner is
 * cast on each broadcast, so a mismatched kind and owner fails with ClassCastException. For
 * connectivity, a change to connected restarts unfinished image requests of the monitor's
 * ImageLoader, while a change to disconnected does nothing further.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;


import connectivity.NetworkStateMonitor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.util.ImageLoader;

import logging.PlayCoreLogger;

import request.ImageRequest;

import ruler.bubble.level3.base.BaseOldActivity;

import tracking.RequestQueueTracker;

import update.InstallProgress;
import update.InstallProgressListener;

import utils.CollectionUtils;

public final class MultiEventReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public MultiEventReceiver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    // When connectivity comes back, restarts requests that are neither complete nor cleared.
    private final void handleConnectivityChange(Context context, Intent intent) {
        NetworkStateMonitor monitor = (NetworkStateMonitor) this.owner;
        boolean z = monitor.connected;
        // The new state is stored before comparing, so each broadcast compares against the state
        // seen by the previous one, and repeated broadcasts with no change do nothing.
        monitor.connected = NetworkStateMonitor.checkConnected(context);
        if (z != ((NetworkStateMonitor) this.owner).connected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                boolean z2 = ((NetworkStateMonitor) this.owner).connected;
            }
            NetworkStateMonitor changedMonitor = (NetworkStateMonitor) this.owner;
            ImageLoader imageLoader = changedMonitor.listener;
            if (changedMonitor.connected) {
                synchronized (imageLoader.manager) {
                    RequestQueueTracker tracker = (RequestQueueTracker) imageLoader.tracker;
                    // Iterating a snapshot keeps the loop unaffected if the tracked set changes as
                    // requests restart; the whole pass holds the lock on the loader's manager.
                    Iterator it = CollectionUtils.snapshotOf((Set) tracker.requests).iterator();
                    while (it.hasNext()) {
                        ImageRequest request = (ImageRequest) it.next();
                        if (!request.isComplete() && !request.isCleared()) {
                            request.clear();
                            // Each stale request is cleared first; if the tracker is paused, it is
                            // parked in pendingRequests instead of being started now.
                            if (tracker.paused) {
                                ((ArrayList) tracker.pendingRequests).add(request);
                            } else {
                                request.begin();
                            }
                        }
                    }
                }
            } else {
                imageLoader.getClass();
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((BaseOldActivity) this.owner).onReady();
                return;
            case 1:
                handleConnectivityChange(context, intent);
                return;
            default:
                com.google.android.play.core.appupdate.d_2 registry = (com.google.android.play.core.appupdate.d_2) this.owner;
                registry.getClass();
                // Broadcasts naming another package are logged and ignored.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.a.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                registry.a.log("List of extras in received intent:");
                for (String str : intent.getExtras().keySet()) {
                    registry.a.log("Key: %s; value: %s", str, intent.getExtras().get(str));
                }
                registry.a.log("List of extras in received intent needed by fromUpdateIntent:");
                PlayCoreLogger logger = registry.a;
                logger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                logger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                // Missing extras default to 0, so a broadcast with no status or sizes yields a
                // progress of all zeros with the given package name.
                InstallProgress progress = new InstallProgress(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0L), intent.getLongExtra("total.bytes.to.download", 0L), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                registry.a.log("ListenerRegistryBroadcastReceiver.onReceive: %s", progress);
                // Listeners are notified from a HashSet copy of d taken under the owner's lock, so
                // the set can change during a callback without breaking the iteration.
                synchronized (registry) {
                    Iterator it2 = new HashSet(registry.d).iterator();
                    while (it2.hasNext()) {
                        ((InstallProgressListener) it2.next()).onStateUpdate(progress);
                    }
                }
                return;
        }
    }
}
