/*
 * Holds a process-wide component that is built lazily, and turns a destination into a transport
 * description. initialize builds the component once; getInstance then reads the context from that
 * component's provider and throws until initialize has run. The constructor stores the clocks,
 * store and config, then hands a startup task to the work initializer's executor. createTransport
 * chooses the encodings and packs the destination's key and extra into UTF-8 bytes.
 */
package app.init;

import android.content.Context;

import app.destination.Destination;
import app.event.Encoding;
import app.store.EventStore;
import app.time.TimeSource;
import app.util.Composite;
import app.work.WorkConfig;
import app.work.WorkInitializer;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AppContext {
    /**
     * Volatile so that the double-checked read in initialize and getInstance sees a fully built
     * component from any thread.
     */
    public static volatile AppComponent instance = null;

    public final TimeSource wallClock;
    public final TimeSource uptimeClock;
    public final EventStore eventStore;
    public final WorkConfig config;
    /** The scheduler that transports hand their events to (a DefaultScheduler). */
    public Object scheduler;

    public AppContext(
            TimeSource wallClock,
            TimeSource uptimeClock,
            EventStore eventStore,
            WorkConfig config,
            WorkInitializer workScheduler) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.config = config;
        Executor executor = workScheduler.executor;
        androidx.activity.AppOpenAdCheck initTask = new androidx.activity.AppOpenAdCheck(workScheduler, 22);
        // The task runs on the executor, so the constructor may return before it finishes.
        executor.execute(initTask);
    }

    public static AppContext getInstance() {
        final AppComponent instance = AppContext.instance;
        if (instance != null) {
            return (AppContext) instance.contextProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context applicationContext) {
        if (instance == null) {
            synchronized (AppContext.class) {
                // Checked again under the class lock so that two racing callers build only one
                // component.
                if (instance == null) {
                    RuntimeComponentBuilder builder = new RuntimeComponentBuilder();
                    // Throws NullPointerException at once for a null context.
                    applicationContext.getClass();
                    builder.context = applicationContext;
                    instance = builder.build();
                }
            }
        }
    }

    public final Composite createTransport(Destination backendResponse) {
        Set encodings;
        // Extended destinations get a read-only view of the supported encodings, while any other
        // destination gets only "proto".
        if (backendResponse instanceof ExtendedDestination) {
            backendResponse.getClass();
            encodings = Collections.unmodifiableSet(Destination.supportedEncodings);
        } else {
            encodings = Collections.singleton(new Encoding("proto"));
        }
        Composite transportContext = TransportContext.builder();
        backendResponse.getClass();
        transportContext.backendName = "cct";
        String key = backendResponse.key;
        String extra = backendResponse.extra;
        byte[] bytes;
        // Bytes stay null only when both key and extra are null; a lone null extra becomes ""
        // first.
        if (extra == null && key == null) {
            bytes = null;
        } else {
            if (extra == null) {
                extra = "";
            }
            bytes =
                    androidx.appcompat.graphics.drawable.a_2.n("1$", key, "\\", extra)
                            .getBytes(Charset.forName("UTF-8"));
        }
        transportContext.extras = bytes;
        return new Composite(encodings, transportContext.build(), this, 6);
    }
}
