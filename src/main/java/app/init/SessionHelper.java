/*
 * Keeps five untyped slots (holder, view, state, extra, drawable) and reads them differently in
 * each group of methods, so the constructor or factory that filled them decides which methods can
 * run without a ClassCastException. The groups build crash events and stack frames, assemble an
 * HTTP client record or a request, encode and schedule a transport event, build a scheduler from
 * five providers, forward annotation-argument visits to delegates, prepare a camera session
 * config, draw and track a circular reveal, send stored crash reports, and keep a registry of
 * lifecycle-bound cameras. The camera registry methods all lock the object in holder and call each
 * other while holding it, which works because Java monitors are reentrant. The int constructor
 * prepares the slots for the client builder, the request builder or the camera registry, while
 * create wires the crash-report pieces that sendUnsentReports later reads.
 */
package app.init;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OwnerCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import adapter.CameraIdentifier;
import adapter.UseCaseAdapter;

import annotation.ArgumentVisitor;
import annotation.ArrayArgumentVisitor;

import app.event.Encoding;
import app.event.PrioritizedEvent;
import app.event.ScheduleCallback;
import app.event.Transformer;
import app.parse.ReportJsonTransform;
import app.reporting.ReportSender;
import app.reporting.ThrottledReportSender;
import app.tasks.RunnableTask;

import async.PendingResult;

import backend.BackendRegistry;

import capture.CrashDataCapture;
import capture.CrashReportEvent;
import capture.InstallIdProvider;

import checks.Preconditions;

import app.util.ImageLoader;
import common.MultiCallback;
import common.MultiProvider;

import compare.PairComparator;

import concurrency.CameraCoordinator;

import config.DataCollectionConfig;

import constant.ArrayValue;
import constant.ClassLiteral;

import crash.CrashEvent;
import crash.CrashReportPayload;
import crash.EventApplication;
import crash.EventDevice;
import crash.EventExecution;
import crash.EventLog;
import crash.ItemList;
import crash.KeyValuePair;
import crash.StackFrame;

import descriptor.ValueElement;

import destination.BackendDestination;

import executor.DirectExecutor;

import futures.FutureUtils;
import futures.ResumeTask;

import httpclient.HttpClient;
import httpclient.HttpClientBuilder;
import httpclient.Request;
import httpclient.RequestBody;
import httpclient.Url;
import httpclient.UrlBuilder;

import inject.InstanceFactory;

import lazyvalue.LazyHolder;

import lifecycle.CameraKey;
import lifecycle.LifecycleCamera;
import lifecycle.OwnerObserver;

import metadata.UserIdStore;
import metadata.UserMetadata;

import naming.ElementId;
import naming.ElementName;

import persistence.MultiRecord;
import persistence.ReportStore;

import prefs.ReportSettings;

import promotion.ui.listener.SessionErrorListener;
import promotion.ui.listener.TextUtils2;
import promotion.ui.listener.UseCaseSettings;

import provide.ValueProvider;

import resolve.ResolverContext;
import resolve.TypeParameterResolver;

import rest.AdapterFactory;
import rest.BuiltInConverters;
import rest.DefaultCallAdapterFactory;
import rest.FutureAdapterFactory;
import rest.OptionalConverterFactory;
import rest.Platform;
import rest.SessionSubscriber;

import reveal.RevealInfo;
import reveal.RevealWidget;

import ruler.bridge.RulerCallbackHolder;

import scheduling.DefaultScheduler;

import session.SessionConfig;
import session.SessionConfigBuilder;
import session.DeferrableSurface;

import store.EventStore;

import support.Delegate;

import surface.DynamicRange;
import surface.ImmediateSurface;

import sync.SyncGuard;

import ui.dialogs.TaskContinuation;

import work.WorkScheduler;

import worker.ReportRunnable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * InstanceFactory is served by get() and ArgumentVisitor by the visit methods; both read the same
 * five slots that the other roles use.
 */
public final class SessionHelper implements InstanceFactory, ArgumentVisitor {
    /**
     * Depending on the role: timestamp or pc, the Platform, the request Url, a TransportContext, a
     * provider, a delegate, a ViewGroup, the camera registry lock or a data collection config.
     */
    public Object holder;
    /**
     * Depending on the role: event type, frame symbol, HTTP client, method name, transport name,
     * the View being drawn, the ReportStore or the camera-key-to-camera map.
     */
    public Object view;
    /**
     * Depending on the role: the app, base Url, reveal Paint, Encoding, ReportSender, use-case
     * settings or the owner-key-to-camera-keys map.
     */
    public Object state;
    /**
     * Depending on the role: device, offset, request body, converter list, transformer, reveal
     * circle, preview resolution, collection override flag or the stack of active owners.
     */
    public Object extra;
    /**
     * Depending on the role: log, importance, tag map, adapter list, the AppContext runtime, a
     * Drawable, the collected value elements or the CameraCoordinator.
     */
    public Object drawable;

    public SessionHelper(){}
    /**
     * Stores the five values as given, without checks; create uses it to fill the crash-report
     * role.
     */
    public SessionHelper(Object holder, Object view, Object state, Object extra, Object drawable){
        this.holder=holder;
        this.view=view;
        this.state=state;
        this.extra=extra;
        this.drawable=drawable;
    }

    /**
     * Requires view to hold a View; invalidate schedules a redraw so the new drawable is painted
     * on the next draw pass.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        View view = (View) this.view;
        view.invalidate();
    }
    /**
     * Requires state to be the reveal Paint; a color with alpha 0 makes drawReveal skip the
     * full-size fill.
     */
    public void setColor2(int color) {
        Paint paint = (Paint) state;
        paint.setColor(color);
        View view = (View) this.view;
        view.invalidate();
    }

    /**
     * Builds the crash-report role: holder gets the data capture, view the ReportStore that
     * sendUnsentReports lists, state the ReportSender whose throttled sender it uses, extra the
     * user metadata and drawable the on-demand counters.
     */
    public static SessionHelper create(Context context,
                                        InstallIdProvider installationIdFactory,
                                        MultiRecord reportingClient,
                                        Delegate dataCollectionArbiter,
                                        UserMetadata userMetadata,
                                        MultiProvider onDemandCounter,
                                        ImageLoader remoteConfigManager,
                                        com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider,
                                        SessionSubscriber appQualitySessionsSubscriber) {

        CrashDataCapture dataCollectionArbiter2 = new CrashDataCapture(context, installationIdFactory, dataCollectionArbiter, remoteConfigManager);
        ReportStore reportsSender =
                new ReportStore(reportingClient, settingsProvider);
        ReportJsonTransform reportTransform = ReportSender.REPORT_TRANSFORM;
        // AppContext must be initialized before getInstance is called on the next step.
        AppContext.initialize(context);
        // The transport sends under a fixed report name with JSON encoding and converts payloads
        // with ReportSender.PAYLOAD_TRANSFORM.
        SessionHelper reportingCoordinator =
                AppContext.getInstance()
                        .createTransport(
                                new BackendDestination(ReportSender.DESTINATION_PREFIX, ReportSender.DESTINATION_SUFFIX))
                        .getTransport(
                                "FIREBASE_CRASHLYTICS_REPORT",
                                new Encoding("json"),
                                ReportSender.PAYLOAD_TRANSFORM);
        // The throttling layer wraps the transport with the report settings read from
        // settingsProvider.h and the sessions subscriber.
        ThrottledReportSender throttlingReportingCoordinator =
                new ThrottledReportSender(
                        reportingCoordinator, (ReportSettings) settingsProvider.h.get(), appQualitySessionsSubscriber);
        ReportSender crashlyticsReportDataCapture =
                new ReportSender(throttlingReportingCoordinator);
         return new SessionHelper(dataCollectionArbiter2, reportsSender, crashlyticsReportDataCapture, userMetadata, onDemandCounter);

    }

    /**
     * Copies the event into a scratch holder, swaps its log for the stored user id when one
     * exists, and rebuilds the app with both custom key lists when either list is non-empty;
     * build() then checks the required fields again.
     */
    public static CrashEvent createEvent(
            CrashEvent self,
            UserMetadata userMetadata, MultiProvider onDemandMetadata) {
        SessionHelper sessionPayload = new SessionHelper();
        sessionPayload.holder = self.timestamp;
        sessionPayload.view = self.type;
        EventApplication app = self.app;
        sessionPayload.state = app;
        sessionPayload.extra = self.device;
        sessionPayload.drawable = self.log;

        // Read in the user metadata.
        String userId = ((UserIdStore) userMetadata.userIdStore).getUserId();
        if (userId != null) {
            // A non-null user id replaces the event's own log entirely instead of adding to it.
            sessionPayload.drawable = new EventLog(userId);
        } else {
            Log.isLoggable("FirebaseCrashlytics", 2);
        }

        // Add custom keys as crash event custom data.
        ArrayList<KeyValuePair> internalKeys = toPairList(((OwnerCallback) onDemandMetadata.first).g());
        ArrayList<KeyValuePair> resourceKeys = toPairList(((OwnerCallback) onDemandMetadata.second).g());

        // When both lists are empty the original app object is kept unchanged.
        if (!internalKeys.isEmpty() || !resourceKeys.isEmpty()) {
            EventExecution execution = app.execution;
            ItemList internalKeysList = new ItemList(internalKeys);
            ItemList resourceKeysList = new ItemList(resourceKeys);
            String missing;
            // An app without execution cannot be rebuilt, so the call fails with 'Missing required
            // properties: execution' instead of returning an event.
            if (execution == null) {
                missing = " execution";
            } else {
                missing = "";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            // background and uiOrientation are carried over from the original app.
            sessionPayload.state=new EventApplication(execution,internalKeysList,resourceKeysList,app.background,app.uiOrientation);
        }
        return sessionPayload.build();
    }
    /**
     * Turns a string map into a sorted KeyValuePair list; ensureCapacity sizes the list once for
     * the known entry count. A null key or value aborts with NullPointerException, and an empty
     * map gives an empty list.
     */
    public static ArrayList<KeyValuePair> toPairList(Map attributesMap) {
        ArrayList<KeyValuePair> attributesList = new ArrayList<>();
        attributesList.ensureCapacity(attributesMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) attributesMap.entrySet()) {
            String key=(String) entry.getKey();
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            String value=(String) entry.getValue();
            if (value== null) {
                throw new NullPointerException("Null value");
            }
            KeyValuePair pair= new KeyValuePair(key,value);
            attributesList.add(pair);
        }
        // Collections.sort is stable, so pairs that PairComparator(1) ranks equal keep the map's
        // iteration order.
        Collections.sort(
                attributesList,
                new PairComparator(1));
        return attributesList;
    }
    /**
     * Collects the name of every missing required slot into one message, so one exception reports
     * all gaps; for example a null timestamp and a null type give 'Missing required properties:
     * timestamp type'. The log in drawable is optional and may be null.
     */
    public CrashEvent build() {
        String str = "";
        if ((Long) holder == null) {
            str = str.concat(" timestamp");
        }
        if ((String) view == null) {
            str = str.concat(" type");
        }
        if ((EventApplication) state == null) {
            str = TextUtils2.join(str, " app");
        }
        if ((EventDevice) extra == null) {
            str = TextUtils2.join(str, " device");
        }
        if (str.isEmpty()) {
            return new CrashEvent(
                    (Long)holder,(String)view,(EventApplication)state,(EventDevice)extra,(EventLog)drawable);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }
    /**
     * Same validation for a stack frame: pc, symbol, offset and importance are required, while the
     * string in state may be null.
     */
    public StackFrame buildFrame() {
        String str = "";
        if ((Long) holder == null) {
            str = str.concat(" pc");
        }
        if ((String) view == null) {
            str = str.concat(" symbol");
        }
        if ((Long) extra == null) {
            str = TextUtils2.join(str, " offset");
        }
        if ((Integer)drawable == null) {
            str = TextUtils2.join(str, " importance");
        }
        if (str.isEmpty()) {
            return new StackFrame(
                    (Long)holder,(String)view,(String)state,(Long) extra,(Integer)drawable);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Requires state to hold the base Url and holder the Platform, as prepared by the int
     * constructor with 3 plus setBaseUrl. A null HTTP client in view is replaced by a default one.
     */
    public MultiRecord buildClient() {
        if ((Url) state == null) {
            throw new IllegalStateException("Base URL required.");
        }
        HttpClient client = (HttpClient)view;
        if (client == null) {
            client = new HttpClient(new HttpClientBuilder());
        }
        Platform platform = (Platform) holder;
        Executor callbackExecutor = platform.callbackExecutor();
        // Copying keeps the defaults appended below out of the list held in drawable, and puts the
        // caller's adapter factories ahead of the defaults.
        ArrayList callAdapterFactories = new ArrayList<>((ArrayList) drawable);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // With extendedTypes the future adapter goes before the default one; otherwise only the
        // default one is added.
        callAdapterFactories.addAll(
                platform.extendedTypes
                        ? Arrays.asList(new AdapterFactory[]{FutureAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                        : Collections.singletonList(defaultCallAdapterFactory));
        // Make a defensive copy of the converter factories.
        ArrayList converterFactories = (ArrayList) extra;
        // One built-in, the caller's converters and one optional converter when extendedTypes is
        // set; two caller converters with extendedTypes give 1 + 2 + 1 = 4.
        int defaultConverterFactoriesSize = 1 + converterFactories.size() + (platform.extendedTypes ? 1 : 0);
        ArrayList converterFactories2 = new ArrayList<>(defaultConverterFactoriesSize );
        // Add the built-in converter factory first.
        BuiltInConverters builtInConverters = new BuiltInConverters();
        builtInConverters.enabled = true;
        converterFactories2.add(builtInConverters);
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(
                platform.extendedTypes ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        Url baseUrl = (Url) state;
        List unmodifiableConverters = Collections.unmodifiableList(converterFactories2);
        List unmodifiableAdapters = Collections.unmodifiableList(callAdapterFactories);
        // first starts as an empty concurrent map, followed by client, base Url, the read-only
        // converter and adapter lists, and the callback executor.
        MultiRecord built = new MultiRecord();
        built.first = new ConcurrentHashMap<>();
        built.second = client;
        built.third = baseUrl;
        built.fourth = unmodifiableConverters;
        built.fifth = unmodifiableAdapters;
        built.sixth = callbackExecutor;
        return built;
    }

    /**
     * Passes this holder itself to Request, so holder must carry the Url; the int constructor with
     * 11 presets the method to GET.
     */
    public Request createCall(){
        if((Url)holder==null){
            throw new IllegalStateException("url == null");
        }
        return new Request(this);
    }

    /**
     * Forwards to the RulerCallbackHolder that the int constructor with 11 puts in state.
     */
    public void setPath(String p) {
        ((RulerCallbackHolder)state).removeKeyPairs(p);
    }

    /**
     * A null tag removes the entry for type; otherwise type.cast throws ClassCastException when
     * the tag is not an instance of type.
     */
    public void setTag(Object tag, Class type) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (tag == null) {
            ((Map) drawable).remove(type);
        } else {
            // The initial map is immutable, so it is replaced before the first insert.
            if (((Map) drawable).isEmpty()) {
                drawable = new LinkedHashMap<>();
            }
            ((Map) drawable).put(type, type.cast(tag));
        }
    }

    /**
     * Validates before storing, so a rejected call leaves the previous method and body in place.
     * POST, PUT, PATCH, PROPPATCH and REPORT require a body, and a body is refused for any method
     * on which d_2.y returns false.
     */
    public void setMethod(String method, RequestBody body) {
        if (method == null) {
            throw new NullPointerException("method == null");
        }
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (body != null && !com.bumptech.glide.d_2.y(method)) {
            throw new IllegalArgumentException(androidx.appcompat.graphics.drawable.a_2.m("method ", method, " must not have a request body."));
        }
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException(androidx.appcompat.graphics.drawable.a_2.m("method ", method, " must have a request body."));
        }
        this.view = method;
        this.extra = body;
    }

    /**
     * Parses a fixed base address and stores it in state, where buildClient and its Url check read
     * it.
     */
    public void setBaseUrl() {
        UrlBuilder builder = new UrlBuilder();
        builder.parse(null, "https://api.example/");
        Url baseUrl = builder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        // A last path segment other than the empty string means the URL does not end in '/', and
        // the call throws before state is changed.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        this.state = baseUrl;
    }

    /**
     * Requires the transport role: holder the TransportContext, view the name, state the Encoding,
     * extra the Transformer and drawable the AppContext. It stamps the event with both clocks,
     * encodes the payload and queues a RunnableTask on the scheduler's executor; callback is
     * handed to that task rather than called here.
     */
    public void send(PrioritizedEvent event, ScheduleCallback callback) {
        TransportContext transportContext = (TransportContext) holder;
        String transportName = (String) view;
        Transformer transformer = (Transformer) extra;
        // The null check runs before any clock is read or any task is queued.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding) state;
        AppContext runtime = (AppContext) drawable;
        // The event's priority goes into a context derived through withPriority, and that context
        // is what the task receives.
        TransportContext prioritizedContext = transportContext.withPriority(event.priority);
        MultiRecord recordBuilder = new MultiRecord();
        recordBuilder.sixth = new HashMap<>();
        recordBuilder.fourth = runtime.wallClock.now();
        recordBuilder.fifth = runtime.uptimeClock.now();
        recordBuilder.first = transportName;
        recordBuilder.third = new EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));
        recordBuilder.second = null;
        EventRecord eventRecord = recordBuilder.build();
        DefaultScheduler scheduler = (DefaultScheduler) runtime.scheduler;
        RunnableTask task = new RunnableTask(scheduler, prioritizedContext, callback, eventRecord, 1);
        scheduler.executor.execute(task);
    }

    /**
     * Resolves all five providers on every call and builds a new DefaultScheduler from them; state
     * is read as a MultiProvider, the others as ValueProviders.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((ValueProvider) holder).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((ValueProvider) view).get();
        WorkScheduler workScheduler = (WorkScheduler) ((MultiProvider) state).get();
        EventStore eventStore = (EventStore) ((ValueProvider) extra).get();
        SyncGuard syncGuard = (SyncGuard) ((ValueProvider) drawable).get();
        return new DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, syncGuard);
    }

    /**
     * This and the other visit methods, except visitEnd, forward unchanged to the delegate in
     * holder.
     */
    @Override
    public void visitClassLiteral(ElementName name, ClassLiteral value) {
        ((Delegate) holder).visitClassLiteral(name, value);
    }

    @Override
    public ArrayArgumentVisitor visitArray(ElementName name) {
        return ((Delegate) holder).visitArray(name);
    }

    @Override
    public void visit(ElementName name, Object value) {
        ((Delegate) holder).visit(name, value);
    }

    @Override
    public void visitEnum(ElementName name, ElementId enumClassId, ElementName enumEntryName) {
        ((Delegate) holder).visitEnum(name, enumClassId, enumEntryName);
    }

    /**
     * Ends the delegate in view, then wraps the last element collected in drawable as an
     * ArrayValue and stores it under the name in extra in the arguments map of the delegate in
     * state; an empty list makes last() throw NoSuchElementException.
     */
    @Override
    public void visitEnd() {
        ((Delegate) view).visitEnd();
        // Store the last collected element under the argument name.
        ArrayValue arrayValue = new ArrayValue((ValueElement) kotlin.collections.CollectionsKt.last((ArrayList) drawable));
        ElementName name = (ElementName) extra;
        ((HashMap) ((Delegate) state).arguments).put(name, arrayValue);
    }

    @Override
    public ArgumentVisitor visitAnnotation(ElementId classId, ElementName name) {
        return ((Delegate) holder).visitAnnotation(classId, name);
    }

    /**
     * Requires extra to hold the resolution and state the use-case settings, and replaces holder
     * with the new surface. The texture buffer is sized to the resolution before a Surface wraps
     * it.
     */
    public SessionConfig createSessionConfig() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Size resolution = (Size) extra;
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SessionConfigBuilder builder = SessionConfigBuilder.createFrom((UseCaseSettings) state, resolution);
        builder.captureBuilder.templateType = 1;
        DeferrableSurface deferrableSurface = new ImmediateSurface(surface);
        holder = deferrableSurface;
        // Release the surface and its texture once the deferrable surface terminates.
        PendingResult terminationFuture = FutureUtils.wrap(deferrableSurface.terminationFuture);
        MultiCallback releaseCallback = new MultiCallback(surface, surfaceTexture, 12, false);
        DirectExecutor directExecutor = kotlin.collections.DeviceHelpers.directExecutor();
        terminationFuture.addListener(new ResumeTask(0, terminationFuture, releaseCallback), directExecutor);
        builder.addSurface((ImmediateSurface) holder, DynamicRange.DEFAULT);
        // The error listener keeps a reference to this holder.
        SessionErrorListener errorListener = new SessionErrorListener(this);
        builder.errorListeners.add(errorListener);
        return builder.build();
    }

    /**
     * Draws the base widget, fills the whole view with the reveal paint when its alpha is
     * non-zero, then draws the drawable centred on the reveal centre, which needs both a drawable
     * and a circle. For centre (100, 80) and a 40x20 drawable the canvas moves by (100 - 20, 80 -
     * 10) = (80, 70).
     */
    public void drawReveal(Canvas canvas) {
        // A null circle or a radius of Float.MAX_VALUE is the state that isRevealed also counts as
        // revealed.
        boolean isInitialViewState = extra == null || ((RevealInfo)extra).radius == Float.MAX_VALUE;
        Paint revealPaint=(Paint)state;
        ViewGroup viewGroup=(ViewGroup)holder;
        View view = (View)this.view;
        if (isInitialViewState) {
            ((RevealWidget)viewGroup).drawBase(canvas);
            int alpha = Color.alpha(revealPaint.getColor());
            if (alpha != 0) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), revealPaint);
            }
        } else {
            ((RevealWidget)viewGroup).drawBase(canvas);
            int alpha = Color.alpha(revealPaint.getColor());
            if (alpha != 0) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), revealPaint);
            }
        }
        if (drawable != null && extra != null) {
            Rect bounds1 = ((Drawable)drawable).getBounds();
            float translateLeft1 = ((RevealInfo)extra).centerX - bounds1.width() / 2.0f;
            float translateTop1 = ((RevealInfo)extra).centerY - bounds1.height() / 2.0f;
            canvas.translate(translateLeft1, translateTop1);
            ((Drawable) drawable).draw(canvas);
            // Translating back restores the canvas so later drawing is not shifted.
            canvas.translate(-translateLeft1, -translateTop1);
        }
    }

    /**
     * Requires the widget to be both a ViewGroup and a View. ViewGroups set the will-not-draw flag
     * by default, so it is cleared here to let the view's own drawing run.
     */
    public SessionHelper(RevealWidget viewGroup) {
        super();
        this.holder=(ViewGroup) viewGroup;
        this.view=(View)viewGroup;
        ((View)viewGroup).setWillNotDraw(false);
        new Path();
        new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        Paint revealPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        // The paint starts transparent, so the full-size fill is skipped until setColor2 gives it
        // alpha.
        this.state=revealPaint;
        revealPaint.setColor(Color.TRANSPARENT);

    }
    /**
     * Returns a copy so callers cannot change the stored circle; in the copy, the MAX_VALUE marker
     * is replaced by e_2.f of the centre and the view size. Null means no circle is set.
     */
    public RevealInfo getRevealPoint() {
        RevealInfo revealPoint = (RevealInfo)extra;
        if (revealPoint == null) return null;
        revealPoint = new RevealInfo(revealPoint);
        if (revealPoint.radius == Float.MAX_VALUE) {
            revealPoint.radius = com.bumptech.glide.e_2.f(revealPoint.centerX, revealPoint.centerY, ((View)view).getWidth(), ((View)view).getHeight());
        }
        return revealPoint;
    }
    /**
     * Copies the values into a stored circle instead of keeping the caller's object, so later
     * changes to the argument do not affect drawing. A radius at or above e_2.f of the centre and
     * view size, less 0.0001, is stored as Float.MAX_VALUE; with f = 500, a radius of 499.99995
     * already qualifies.
     */
    public void setRevealPoint(RevealInfo revealPoint) {

        View viewGroup = (View)view;
        if (revealPoint == null) {
            this.extra = null;
        } else {
            RevealInfo circle = (RevealInfo)extra;
            if (circle == null) {
                this.extra = new RevealInfo(revealPoint);
            } else {
                circle.centerX = revealPoint.centerX;
                circle.centerY = revealPoint.centerY;
                circle.radius = revealPoint.radius;
            }
            if (revealPoint.radius + 0.0001f>= com.bumptech.glide.e_2.f
                    (revealPoint.centerX, revealPoint.centerY, viewGroup.getWidth(), viewGroup.getHeight())) {
                ((RevealInfo) extra).radius = Float.MAX_VALUE;
            }
        }
        viewGroup.invalidate();
    }

    /**
     * True only when the base reports opaque and there is either no circle or a circle holding the
     * MAX_VALUE marker.
     */
    public boolean isRevealed() {
        return ((RevealWidget)(ViewGroup)holder).isBaseOpaque() && (extra == null || ((RevealInfo)extra).radius == Float.MAX_VALUE);

    }

    /**
     * Reads every stored report file, keeps those that parse, and queues sends. A non-null appId
     * limits sending to reports whose sessionId equals it and sends them on demand. The returned
     * task completes when every per-report continuation completes, and at once when nothing is
     * sent.
     */
    public Task<Void> sendUnsentReports(ExecutorService executor, String appId) {
        ArrayList reports = ((ReportStore)view).listReports();
        ArrayList<CrashReportEvent> listToSend = new ArrayList<>();
        for (File reportFile : (ArrayList<File>) reports) {

            try {
                ReportJsonTransform reportTransform=ReportStore.TRANSFORM;
                String rawJson= ReportStore.readText(reportFile);
                CrashReportPayload report= reportTransform.parseReport(rawJson);
                String fileName=reportFile.getName();
                CrashReportEvent pair =new CrashReportEvent(report,fileName,reportFile);
                 listToSend.add(pair);
            } catch (IOException ex) {
                Objects.toString(reportFile);
                reportFile.delete();
            }
        }

        List<Task<?>> tasks = new ArrayList<>();
        for (CrashReportEvent report : listToSend) {
            if (appId != null && !appId.equals(report.sessionId)) {
                continue;
            }
            ReportSender reportSender = (ReportSender) state;
            boolean onDemand = appId != null;
            ThrottledReportSender sender = reportSender.throttledSender;
            ArrayBlockingQueue queue = sender.queue;
            TaskCompletionSource source;
            // Counting, the room check and the hand-off happen while holding the queue's monitor,
            // so concurrent calls here cannot interleave between the size check and execute.
            synchronized (queue) {
                source = new TaskCompletionSource<>();
                if (onDemand) {
                    ((AtomicInteger) sender.onDemandCounter.first).getAndIncrement();
                    // With capacity 4 and 4 queued reports the report is dropped, yet its source
                    // still completes with the report.
                    boolean hasRoom = sender.queue.size() < sender.queueCapacity;
                    if (hasRoom) {
                        String sessionId = report.sessionId;
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        sender.queue.size();
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        sender.executor.execute(new ReportRunnable(sender, report, source, 3));
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        // The source completes at once with the report, without waiting for the
                        // queued runnable.
                        source.trySetResult(report);
                    } else {
                        sender.getCurrentLevel();
                        String sessionId = report.sessionId;
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        ((AtomicInteger) sender.onDemandCounter.second).getAndIncrement();
                        source.trySetResult(report);
                    }
                } else {
                    // Without appId the report takes the scheduled path, and sendReport receives
                    // the source.
                    sender.sendReport(report, source);
                }
            }
            // continueWith runs the continuation on the given executor after each source
            // completes.
            tasks.add(source.getTask().continueWith(executor, new TaskContinuation(this, 18)));
        }
        return Tasks.whenAll(tasks);
    }

    /**
     * Preconditions checks typeParameterResolver before it is stored; the containing declaration
     * goes into both state and extra, and drawable gets an a_2 built from this holder and the
     * resolver.
     */
    public SessionHelper(ResolverContext resolverContext, TypeParameterResolver typeParameterResolver, LazyHolder containingDeclaration) {
        super();
        Preconditions.checkParameter(typeParameterResolver, "typeParameterResolver");
        this.holder=resolverContext;
        this.view=typeParameterResolver;
        this.state=containingDeclaration;
        this.extra=containingDeclaration;
        this.drawable=new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2(this, typeParameterResolver);
    }

    /**
     * Holding the registry lock, refuses a second camera for the same owner and camera id and any
     * owner whose lifecycle is DESTROYED, then registers the new camera. A camera created with no
     * use cases starts suspended.
     */
    public LifecycleCamera createLifecycleCamera(LifecycleOwner lifecycleOwner,
                                                 UseCaseAdapter cameraUseCaseAdapter) {

        synchronized (holder) {
            // The owner and camera pair must not be registered yet.
            CameraIdentifier cameraId = cameraUseCaseAdapter.cameraId;
            CameraKey key = new CameraKey(lifecycleOwner, cameraId);
            // c_2.b receives the message and a condition that is true only when no camera is
            // registered for the key.
            com.bumptech.glide.c_2.b(
                    "LifecycleCamera already exists for the given LifecycleOwner and set of cameras",
                    ((HashMap) view).get(key) == null);
            // The cast assumes the owner's lifecycle is a LifecycleRegistry.
            if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).getCurrentState() == Lifecycle.State.DESTROYED) {
                throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed"
                        + " lifecycle.");
            }

            LifecycleCamera lifecycleCamera = new LifecycleCamera(lifecycleOwner, cameraUseCaseAdapter);

            if (((ArrayList) cameraUseCaseAdapter.getUseCases()).isEmpty()) {
                lifecycleCamera.suspend();
            }
            registerCamera(lifecycleCamera);
            return lifecycleCamera;
        }
    }
    /**
     * Stores the coordinator in drawable, where activateCamera reads it. Outside mode 2 it refuses
     * the bind when another camera of the same owner already has use cases. Adapter failures are
     * rethrown as IllegalArgumentException with the same message, and the owner is activated at
     * once if its lifecycle is at least STARTED.
     */
    public void bindToLifecycle(LifecycleCamera lifecycleCamera,
                                List effects,
                                List useCases, CameraCoordinator p) {
        synchronized (holder) {
            // c_2.c receives whether useCases is non-empty.
            com.bumptech.glide.c_2.c(!useCases.isEmpty());
            drawable=p;

            LifecycleOwner owner = lifecycleCamera.getLifecycleOwner();

            OwnerObserver lifecycleCameraKey2 = findKey(owner);

            // Keys of every camera registered to the owner, searched below for a competing camera
            // with use cases.
            Set<CameraKey> lifecycleCameras2 = (Set<CameraKey>)((HashMap)state).get(lifecycleCameraKey2);

            CameraCoordinator p2 = (CameraCoordinator)drawable;
            // Only check the case where it is not CONCURRENT mode here.
            if (p2 == null || p2.mode != 2) {
                for (CameraKey registrdCameraId : lifecycleCameras2) {
                    LifecycleCamera camera = (LifecycleCamera)((HashMap)view).get(registrdCameraId);
                    if (!camera.equals(lifecycleCamera) && !camera.getUseCases().isEmpty()) {
                        throw new IllegalArgumentException("Multiple LifecycleCameras " +
                                "with use cases are registered to the same LifecycleOwner.");
                    }
                }

            }
            try {
                lifecycleCamera.cameraAdapter.detachUnused();

                 lifecycleCamera.cameraAdapter.setEffects(effects);
                lifecycleCamera.bind(useCases);

            } catch (CameraUseCaseAdapter.CameraException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            if (((LifecycleRegistry) owner.getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                activateCamera(owner);
            }

        }
    }
    /**
     * Removes the owner wherever it sits in the stack and suspends its cameras before looking at
     * the new top.
     */
    public void removeFromStack(LifecycleOwner lifecycleOwner) {
        synchronized (holder) {
            ((ArrayDeque)extra).remove(lifecycleOwner);

            pauseAll(lifecycleOwner);

            // Resume the owner that is now on top of the stack.
            if (!((ArrayDeque)extra).isEmpty()) {
                resumeAll((LifecycleOwner) ((ArrayDeque)extra).peek());
            }
        }
    }
    /**
     * Linear search over registered owner keys by owner equality; it returns null for an owner
     * that was never registered.
     */
    public OwnerObserver findKey( LifecycleOwner lifecycleOwner) {
        synchronized (holder) {
            for (OwnerObserver key : (Set<OwnerObserver>) ((HashMap)state).keySet()) {
                if (lifecycleOwner.equals(key.owner)) {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing for an owner whose cameras have no use cases. Otherwise it pushes the owner
     * onto an empty stack; outside mode 2 a different top owner is paused and this owner moved to
     * the top, and in mode 2 the stack is left as is. With stack [A], activating B pauses A and
     * gives [B, A]; removing B first keeps it from appearing twice.
     */
    public void activateCamera( LifecycleOwner lifecycleOwner) {
        synchronized (holder) {
            if (hasActiveUseCases(lifecycleOwner)) {
                if (((ArrayDeque)extra).isEmpty()) {
                    ((ArrayDeque)extra).push(lifecycleOwner);
                } else {
                    CameraCoordinator p = (CameraCoordinator)drawable;
                    if (p == null || p.mode != 2) {
                        // Pause the activated active camera
                        LifecycleOwner currentActiveLifecycleOwner = (LifecycleOwner) ((ArrayDeque)extra).peek();
                        if (!lifecycleOwner.equals(currentActiveLifecycleOwner)) {
                            pauseAll(currentActiveLifecycleOwner);
                            ((ArrayDeque)extra).remove(lifecycleOwner);
                            ((ArrayDeque)extra).push(lifecycleOwner);
                        }
                    }
                }
                resumeAll(lifecycleOwner);
            }
        }
    }
    /**
     * The wrapper is a read-only live view of the map values, so later registrations show through
     * it.
     */
    public Collection getCameras() {
        synchronized (holder) {
            return Collections.unmodifiableCollection(((HashMap)view).values());
        }
    }
    /**
     * Suspends every {@link LifecycleCamera} registered to the given owner.
     */
    public void pauseAll( LifecycleOwner lifecycleOwner) {
        synchronized (holder) {
            // An owner with no registered key is ignored.
            OwnerObserver lifecycleCameraKey = findKey(lifecycleOwner);
            if (lifecycleCameraKey != null) {
                Set<CameraKey> cameraIds = (Set<CameraKey>)((HashMap)state).get(lifecycleCameraKey);
                for (CameraKey cameraId : cameraIds) {
                    LifecycleCamera  camera = (LifecycleCamera)((HashMap)view).get(cameraId);
                    camera.suspend();
                }
            }
        }
    }
    /**
     * Resumes every camera of the given owner that has use cases bound.
     */
    public void resumeAll( LifecycleOwner lifecycleOwner) {
        // Cameras without use cases stay suspended.
        synchronized (holder) {
            OwnerObserver lifecycleCameraKey = findKey(lifecycleOwner);

                Set<CameraKey> cameraIds = (Set<CameraKey>) ((HashMap) state).get(lifecycleCameraKey);
                for (CameraKey cameraId : cameraIds) {
                    LifecycleCamera camera = (LifecycleCamera) ((HashMap) view).get(cameraId);
                    if (!camera.getUseCases().isEmpty()) {
                        camera.unsuspend();
                    }
                }

        }
    }

    /**
     * A Boolean in extra overrides the config in holder; when extra is null, the config's
     * isEnabled decides.
     */
    public synchronized boolean isCollectionEnabled(){
        // Marked Synchronized to ensure proper memory ordering guarantees.

            Boolean enabled = (Boolean) extra;
            boolean collectionEnabled = enabled != null
                    ? enabled.booleanValue()
                    : ((DataCollectionConfig) holder).isEnabled();
            Log.isLoggable("FirebaseCrashlytics", 3);
            return collectionEnabled;


    }
    /**
     * Adds the camera under its owner and camera id key. The first camera of an owner creates an
     * OwnerObserver, maps it to a new key set and adds it as an observer of the owner's lifecycle;
     * later cameras of that owner join the existing set without a second observer.
     */
    public void registerCamera(LifecycleCamera lifecycleCamera) {
        synchronized (holder) {
            LifecycleOwner lifecycleOwner = lifecycleCamera.getLifecycleOwner();
            CameraKey key = new CameraKey(
                    lifecycleOwner, lifecycleCamera.cameraAdapter.cameraId);

            OwnerObserver lifecycleCameraKey =
                    findKey(lifecycleOwner);

            Set<CameraKey> lifecycleCameras;
            // Contains the LifecycleCamera or create a new set to contain it if no one exists.
            if (lifecycleCameraKey != null) {
                lifecycleCameras = (Set<CameraKey>) ((HashMap)state).get(lifecycleCameraKey);
            } else {
                lifecycleCameras = new HashSet<>();
            }
            lifecycleCameras.add(key);
            // Saves LifecycleCameras into the map.
            ((HashMap)view).put(key, lifecycleCamera);
            if (lifecycleCameraKey == null) {
                OwnerObserver newLifecycleCameraKey =
                        new OwnerObserver(lifecycleOwner, this);
                ((HashMap)state).put(newLifecycleCameraKey, lifecycleCameras);
                // Registers the new key with the owner's lifecycle.
                lifecycleOwner.getLifecycle().addObserver(newLifecycleCameraKey);
            }
        }
    }
    /**
     * True as soon as one of the owner's cameras has use cases; an unregistered owner gives false.
     */
    public boolean hasActiveUseCases( LifecycleOwner lifecycleOwner) {
        synchronized (holder) {
            OwnerObserver lifecycleCameraKey = findKey(lifecycleOwner);
            if (lifecycleCameraKey == null) {
                return false;
            }
            Set<CameraKey> cameraIds = (Set<CameraKey>) ((HashMap) state).get(lifecycleCameraKey);
            for (CameraKey cameraId : cameraIds) {
                LifecycleCamera camera = (LifecycleCamera) ((HashMap) view).get(cameraId);
                if (!camera.getUseCases().isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    // The value selects which role the fields are prepared for.
    public SessionHelper(int i){
        switch (i) {
            // Role for buildClient: Platform.CURRENT and empty converter and adapter lists, with
            // the base Url still to be set by setBaseUrl.
            case 3:
                {
                    Platform platform = Platform.CURRENT;
                    extra = new ArrayList<>();
                    drawable = new ArrayList<>();
                    holder = platform;
                    return;
                }
            // Role for request building: GET, an empty immutable tag map that setTag replaces on
            // the first insert, and the RulerCallbackHolder used by setPath.
            case 11:
                drawable = Collections.emptyMap();
                view = "GET";
                state = new RulerCallbackHolder();
                return;
            // Any other value prepares the camera registry: a fresh lock object, the key-to-camera
            // map, the owner-key-to-keys map and the stack of active owners.
            default:
                holder = new Object();
                view = new HashMap<>();
                state = new HashMap<>();
                extra = new ArrayDeque<>();
                return;
        }
    }
}
