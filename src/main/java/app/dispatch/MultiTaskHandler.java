package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

import com.facebook.f0_2;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import promotion.ui.listener.CaptureSession;

import net.fenvaro.android.xmlparser.activity.PromotionInterstitialActivity;

import ruler.bubble.level3.ui.activity.BubbleLevelActivity;
import ruler.bubble.level3.ui.activity.RulerActivity;

import capture.CaptureSource;
import capture.SurfaceTicket;

import camera.Surface2;
import camera.UpdateListener;
import camera.UpdateSource;

/**
 * Callback shared by several call sites; {@code kind} selects which behaviour a method runs.
 */
public final class MultiTaskHandler implements cancellation.CancelListener, eventsetup.SettingsListener, broadcast.EventHandler, components.InstanceFactory, guard.GuardedWork, files.FileReadyListener, eventstore.DatabaseFunction, futures.AsyncTransform, gift.BitmapListener, prompt.ActionListener, completion.CompleterAttacher, UpdateListener, ruler.bridge.ActionCallback {
    /**
     * Methods that switch on kind pick their branch with it; the others ignore it and always cast
     * primary and secondary to the same fixed types.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MultiTaskHandler(int kind, Object primary, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    /**
     * The result from secondary and the file are stored on the slave before its completion hook
     * runs, so the hook sees both; a null hook is skipped.
     */
    @Override
    public void onFileReady(File file) {
        fetch.FetchSlave slave = (fetch.FetchSlave) this.primary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slave, "$slave");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        slave.result = (fetch.FetchResult) this.secondary;
        slave.file = file;
        Runnable runnable = slave.onComplete;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Loads at most config.maxBatchSize events. The context's own priority is read first, then
     * other priorities top up in enum order until the cap is reached. Example: with a cap of 100
     * and 70 events at the own priority, the next priority is asked for at most 30.
     */
    @Override
    public Object applyToDatabase(Object obj) {
        final SQLiteDatabase database = (SQLiteDatabase) obj;
        final eventstore.EventStore store = (eventstore.EventStore) this.primary;
        final eventstore.StoreConfig config = store.config;
        int limit = config.maxBatchSize;
        final app.init.EventContext context = (app.init.EventContext) this.secondary;
        List<eventstore.StoredEvent> events = store.loadEvents(database, context, limit);
        for (Priority priority : Priority.values()) {
            // The context's own priority is skipped here because its events were already loaded
            // above.
            if (priority != context.priority) {
                int size = events.size();
                int maxSize = config.maxBatchSize;
                if (size < maxSize) {
                    events.addAll(store.loadEvents(database, context.withPriority(priority), maxSize - events.size()));
                } else {
                    break;
                }
            }
        }
        HashMap map = new HashMap();
        // Builds a clause such as "event_id IN (3,7,9)" from the numeric ids, with commas only
        // between ids.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((eventstore.StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            // Groups metadata rows by event id, creating one set per id on its first row.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set metadata = (Set) map.get(Long.valueOf(eventId));
                if (metadata == null) {
                    metadata = new HashSet();
                    map.put(Long.valueOf(eventId), metadata);
                }
                metadata.add(new eventstore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        // Events that have metadata are rebuilt with the entries added. iterator.set replaces each
        // one in place, so list order, id and context are kept. Events without metadata stay as
        // loaded.
        ListIterator<eventstore.StoredEvent> iterator = events.listIterator();
        while (iterator.hasNext()) {
            eventstore.StoredEvent next = iterator.next();
            if (map.containsKey(next.id)) {
                builders.EventBuilder builder = next.event.toBuilder();
                for (eventstore.MetadataEntry entry : (Set<eventstore.MetadataEntry>) map.get(Long.valueOf(next.id))) {
                    builder.addMetadata(entry.key, entry.value);
                }
                iterator.set(new eventstore.StoredEvent(next.id, next.context, builder.build()));
            }
        }
        return events;
    }

    /**
     * Kind 7 deletes the event rows whose ids are in secondary. Every other kind records each map
     * entry's Integer count as dropped under its String key, with the invalid-payload reason.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 7:
                eventstore.EventStore store = (eventstore.EventStore) ((upload.UploadScheduler) this.primary).eventStore;
                store.getClass();
                Iterable<Long> iterable = (Iterable) this.secondary;
                // An empty id list skips the DELETE entirely.
                if (iterable.iterator().hasNext()) {
                    StringBuilder statement = new StringBuilder();
                    statement.append("DELETE FROM events WHERE _id in ");
                    statement.append(eventstore.EventStore.toInList(iterable));
                    store.getDatabase().compileStatement(statement.toString()).execute();
                }
                return null;
        }
        upload.UploadScheduler scheduler = (upload.UploadScheduler) this.primary;
        scheduler.getClass();
        // Counts are unboxed, so a null value in the map throws NullPointerException.
        Iterator it = ((HashMap) this.secondary).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ((eventstore.EventStore) scheduler.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped$Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public void onCancel() {
        ((jobs.CancellableJob) this.primary).cancel();
        ((androidx.fragment.app.j_2) this.secondary).run();
    }

    /**
     * Kind 19 starts the intent from the bubble level screen; any other kind starts it from the
     * ruler screen.
     */
    @Override
    public void onAction() {
        int kind = this.kind;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
            case 19:
                int defaultValue = BubbleLevelActivity.defaultValue;
                ((BubbleLevelActivity) primary).startActivity((Intent) secondary);
                return;
            default:
                int initialIndex = RulerActivity.initialIndex;
                ((RulerActivity) primary).startActivity((Intent) secondary);
                return;
        }
    }

    /**
     * Forwards each event to primary, then to secondary; if primary throws, secondary never
     * receives the event.
     */
    @Override
    public void handle(broadcast.Event event) {
        ((broadcast.EventHandler) this.primary).handle(event);
        ((broadcast.EventHandler) this.secondary).handle(event);
    }

    /**
     * Kind 3 builds a LibraryInfo named by primary, with a value read from the app context. Other
     * kinds run the registration's factory inside a trace section named by primary.
     */
    @Override
    public Object create(components.Dependencies dependencies) {
        String value;
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 3:
                Context context = (Context) dependencies.get(Context.class);
                // When the information is unavailable, these branches fall back to an empty string
                // instead of null.
                switch (((app.parse.ParserDispatcher) secondary).kind) {
                    case 24:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    case 25:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion only exists from API 24, so older devices
                        // report an empty value.
                        value = applicationInfo2 != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo2.minSdkVersion) : "";
                        break;
                    case 26:
                        int sdkInt = Build.VERSION.SDK_INT;
                        // The feature checks run in the order tv, watch, auto, embedded, and the
                        // first match wins. A device with none of these features gets an empty
                        // string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else {
                            // The embedded feature is only queried from API 26.
                            value = sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        }
                        break;
                    default:
                        // This returns null when no installer is recorded for the package, which
                        // yields an empty value.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                }
                return new platform.LibraryInfo((String) primary, value);
            default:
                String name = (String) primary;
                components.Registration registration = (components.Registration) secondary;
                try {
                    // endSection in finally keeps the trace begin and end paired on this thread
                    // even when the factory throws.
                    Trace.beginSection(name);
                    return registration.factory.create(dependencies);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * The update goes to secondary with primary as the source, not the incoming source. Kind 17
     * treats primary as a capture source; other kinds treat it as a state holder.
     */
    @Override
    public void onUpdate(UpdateSource source) {
        switch (this.kind) {
            case 17:
                CaptureSource captureSource = (CaptureSource) this.primary;
                captureSource.getClass();
                ((UpdateListener) this.secondary).onUpdate(captureSource);
                break;
            default:
                app.util.StateHolder holder = (app.util.StateHolder) this.primary;
                holder.getClass();
                ((UpdateListener) this.secondary).onUpdate(holder);
                break;
        }
    }

    /**
     * Each stage is wrapped so that a throw goes to the crash guard for the class involved instead
     * of reaching the caller. A blocked class makes its stage return early.
     */
    public void onSettingsFetched() {
        int enabled;
        String key = (String) this.secondary;
        if (safety.CrashGuard.isBlocked(eventsetup.EventSetup.class)) {
            return;
        }
        com.facebook.internal.o_2 settings = (com.facebook.internal.o_2) this.primary;
        try {
            if (settings != null && settings.f) {
                enabled = 1;
            } else {
                enabled = 0;
            }
            com.facebook.q sdk = com.facebook.q.a;
            f0_2 config = f0_2.a;
            boolean ready = false;
            // If f0_2 is blocked or its calls throw, ready stays false and setup does not start.
            if (!safety.CrashGuard.isBlocked(f0_2.class)) {
                try {
                    f0_2.a.e();
                    ready = f0_2.g.a();
                } catch (Throwable error) {
                    safety.CrashGuard.handle(f0_2.class, error);
                }
            }
            // Setup needs both non-null settings with f set and a true ready result.
            if (enabled == 0 || !ready) {
                return;
            }
            eventsetup.EventSetup setup = eventsetup.EventSetup.INSTANCE;
            if (safety.CrashGuard.isBlocked(setup)) {
                return;
            }
            try {
                // The flag is set before the task is queued, so later calls never queue a second
                // setup task.
                if (!eventsetup.EventSetup.started) {
                    eventsetup.EventSetup.started = true;
                    com.facebook.q.c().execute(new eventsetup.SetupTask(key, 0));
                }
            } catch (Throwable error) {
                safety.CrashGuard.handle(setup, error);
            }
        } catch (Throwable error) {
            safety.CrashGuard.handle(eventsetup.EventSetup.class, error);
        }
    }

    /**
     * A null bitmap leaves both views untouched. Otherwise primary may be null and is skipped,
     * while secondary is always made visible (0 is View.VISIBLE).
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        app.delegate.MultiDelegate delegate = PromotionInterstitialActivity.sharedDelegate;
        if (bitmap != null) {
            AppCompatImageView imageView = (AppCompatImageView) this.primary;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            AppCompatImageView shownView = (AppCompatImageView) this.secondary;
            shownView.setVisibility(0);
        }
    }

    /**
     * Each branch hands the completer to the work it starts and returns a label naming that
     * operation.
     */
    @Override
    public Object attach(androidx.concurrent.futures.b_2 completer) {
        Object result;
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                GlProcessor processor = (GlProcessor) primary;
                processor.getClass();
                processor.runSafely(new DispatchRunnable(processor, (s.s_2) secondary, completer, 1), new actions.IndexedAction(15));
                return "Init GlRenderer";
            case 5:
                provider.ProviderState state = (provider.ProviderState) primary;
                androidx.camera.core.b_2 cameraX = (androidx.camera.core.b_2) secondary;
                // The chain is built and its listener attached entirely while holding state.lock.
                synchronized (state.lock) {
                    futures.ChainedResult chain = futures.ChainedResult.of(futures.ImmediateResult.NULL_VALUE);
                    promotion.ui.dialogs.BoundAction action = new promotion.ui.dialogs.BoundAction(cameraX, 11);
                    executors.InlineExecutor executor = kotlin.collections.b_2.r();
                    chain.getClass();
                    futures.ChainedResult transformed = futures.ResultUtils.chain(chain, action, executor);
                    app.util.AdLoadCallback adLoadCallback = new app.util.AdLoadCallback(completer, cameraX, 8, false);
                    executors.InlineExecutor listenerExecutor = kotlin.collections.b_2.r();
                    transformed.addListener(new futures.ResumeTask(0, transformed, adLoadCallback), listenerExecutor);
                    result = "ProcessCameraProvider-initializeCameraX";
                }
                return result;
            case 6:
                app.tasks.TexturePreview preview = (app.tasks.TexturePreview) primary;
                preview.getClass();
                logging.Logger.isLoggable("TextureViewImpl");
                SurfaceTicket request = preview.request;
                executors.InlineExecutor inlineExecutor = kotlin.collections.b_2.r();
                app.tasks.CompleterCallback completerCallback = new app.tasks.CompleterCallback(completer, 1);
                Surface surface = (Surface) secondary;
                request.offerSurface(surface, inlineExecutor, completerCallback);
                return "provideSurface[request=" + preview.request + " surface=" + surface + "]";
            case 16:
                androidx.camera.core.b_2 core = (androidx.camera.core.b_2) primary;
                Executor coreExecutor = core.d;
                // The start time is taken on the calling thread, before the task is queued on the
                // core executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                coreExecutor.execute(new androidx.camera.core.a_2(core, (Context) secondary, coreExecutor, completer, elapsedRealtime));
                return "CameraX initInternal";
            default:
                // This branch starts no work; it only stores the completer in the secondary
                // reference, replacing any earlier one.
                SurfaceTicket ticket = (SurfaceTicket) primary;
                ticket.getClass();
                ((AtomicReference) secondary).set(completer);
                return "SurfaceRequest-surface-recreation(" + ticket.hashCode() + ")";
        }
    }

    /**
     * A null element in the list marks a closed surface. The error names the element of secondary
     * at the same index, so secondary must line up with the list index for index. An empty list
     * also fails; otherwise all results are collected.
     */
    @Override
    public async.PendingResult apply(Object obj) {
        futures.ImmediateResult result;
        CaptureSession session = (CaptureSession) this.primary;
        session.getClass();
        session.toString();
        logging.Logger.isLoggable("SyncCaptureSessionBase");
        if (((List) obj).contains(null)) {
            // indexOf(null) reports only the first closed surface when several are null.
            result = new futures.ImmediateResult(new DeferrableSurface$SurfaceClosedException("Surface closed", (Surface2) ((ArrayList) this.secondary).get(((List) obj).indexOf(null))), 1);
        } else if (((List) obj).isEmpty()) {
            result = new futures.ImmediateResult(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
        } else {
            result = futures.ResultUtils.collect((List) obj);
        }
        return result;
    }
}
