/*
 * On each background state change from the Play services background detector, walks a snapshot of
 * all ManagedApp instances under their shared lock. For each app with background monitoring on, it
 * goes through that app's background listeners. A move to the foreground calls the foreground
 * handler of each listener's app, and a move to the background does nothing.
 */
package app.util3;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import tracking.ForegroundHandler;

public final class BackgroundChangeListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference pendingListener = new AtomicReference();

    public BackgroundChangeListener() {
    }

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (ManagedApp.lock) {
            // Iterates a copy of the instance values, so a handler that adds or removes apps does
            // not disturb the loop.
            Iterator it = new ArrayList(ManagedApp.instances.values()).iterator();
            while (it.hasNext()) {
                ManagedApp app = (ManagedApp) it.next();
                if (app.backgroundMonitoringEnabled.get()) {
                    Iterator it2 = app.backgroundListeners.iterator();
                    while (it2.hasNext()) {
                        // The handler comes from the listener's own app field, not from the outer
                        // app being walked.
                        ManagedApp owner = ((BackgroundListener) it2.next()).app;
                        // Only the move to the foreground triggers work.
                        if (!background) {
                            ((ForegroundHandler) owner.foregroundHandler.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
