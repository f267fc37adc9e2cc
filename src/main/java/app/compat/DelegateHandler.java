/*
 * A single adapter class implements many unrelated callback, factory and listener interfaces. The
 * constructor that ran fixes an int type code and an untyped delegate, and together they decide
 * which behaviour applies. Most methods cast delegate to the one type they need. Calling a method
 * on an instance built for a different purpose therefore fails with a ClassCastException, or a
 * NullPointerException if delegate is null. Some constructors prepare a delegate that a particular
 * method later consumes, for example the Stack used by balance and the ByteBuffer used by
 * updateDigest.
 */
package app.compat;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.OwnerCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.fenvaro.promotion.ads.helper.AppOpenAdsActivity;
import com.facebook.w_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.d0_2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.UUID;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;
import accessibility.ViewCommand;
import ads.AdFinishListener;
import analytics.EventReceiver;
import billing.PurchaseHandler;
import bytes.ByteSequence;
import bytes.RopeSequence;
import cache.DigestUpdater;
import calls.CallListener;
import calls.CallResponse;
import calls.CallResult;
import calls.RequestCall;
import camera.ConfigBuilder;
import camera.ConfigOption;
import camera.MutableOptions;
import camera.Options;
import camera.OptionsBundle;
import camera.UseCaseConfig;
import capture.CaptureConfig;
import capture.CaptureUseCase;
import kotlin.jvm.internal.Intrinsics;
import closers.Streams;
import content.ContentBuilder;
import content.ContentData;
import app.delegate.MultiDelegate;
import app.delegate.TaskAdapter;
import events.EventFilters;
import guide.GuideCallbackHolder;
import inject.CachedProvider;
import inject.Provider;
import legacy.FallbackSettingsParser;
import loaders.CachedLoader;
import loaders.FetcherLoader;
import loaders.Loader;
import loaders.LoaderCache;
import loaders.LoaderFactory;
import loaders.MultiLoaderFactory;
import loaders.ResourceLoader;
import loaders.UriFetcherFactory;
import log.Logger;
import logging.AnalyticsEventLogger;
import logging.EventLogger;
import media.MediaScanner;
import model.Settings;
import model.SettingsRequest;
import net.SettingsClient;
import peers.PeerFactory;
import quirks.DeviceQuirks;
import quirks.ExtensionQuirk;
import quirks.SessionQuirk;
import release.Releasable;
import remote.RemoteLoader;
import session.SessionWrapper;
import settings.SettingsJsonParser;
import targets.TargetOptions;
import text.Strings;
import app.util.AdLoadCallback;
import app.util.CanvasHelper;
import util.CompositeTask;
import app.util.ImageLoader;
import webview.WebMessageData;
import webview.WebMessageListener;
import wrap.ValueHolder;

public class DelegateHandler implements WebMessageListenerBoundaryInterface , ViewCommand , com.google.android.material.internal.h_2 , Provider , ConfigBuilder , EventReceiver , LoaderFactory , UriFetcherFactory , CallListener , ContentBuilder , DigestUpdater , AdFinishListener , SuccessContinuation , Releasable{
    /**
     * Selects the branch taken in buildLoader, onViewClick and toString; the other constructors
     * set it to a fixed code.
     */
    public final int type;
    /**
     * Its runtime type depends on the constructor: a Stack, ByteBuffer, ContentInfo.Builder,
     * provider, options object and so on.
     */
    public Object delegate ;

    /**
     * Leaves delegate null, so only methods that never read delegate are usable on such an
     * instance.
     */
    public DelegateHandler(int type, boolean __) {
        this.type = type;
    }

    @Override
    public Loader buildLoader(MultiLoaderFactory multiFactory) {
        // Types 12, 13 and 14 pick a specific loader. Any other type builds a RemoteLoader and
        // needs an OwnerCallback delegate.
        switch (type) {
            case 12:
                return new CachedLoader(((LoaderCache) this.delegate), 1);
            case 13:
                // The multi-factory supplies the Uri-to-ParcelFileDescriptor loader that the
                // ResourceLoader is built around.
                return new ResourceLoader((Resources) this.delegate, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
            case 14:
                // Passes this so the loader can obtain fetchers through createDataFetcher, which
                // requires a ContentResolver delegate.
                return new FetcherLoader(this);
            default:
                return new RemoteLoader((OwnerCallback) this.delegate);
        }
    }

    /**
     * General form: the caller supplies both the delegate and the type, and must match them to the
     * methods it will call.
     */
    public DelegateHandler(Object object, int type) {
        this.type = type;
        this.delegate = object;
    }

    public DelegateHandler(CameraCaptureSession session, Handler handler) {
        this.type = 22;
        // From API 28 the session is wrapped directly; older levels keep the Handler in a
        // ValueHolder beside the session.
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new SessionWrapper(session, null);
            return;
        }
        this.delegate = new AdLoadCallback(session, new ValueHolder(handler, 23));
    }

    public DelegateHandler(int type) {
        this.type = type;
        // Types not listed below fall to the default branch and get an empty Stack, the state
        // balance works on.
        switch (type) {
            case 4:
                final SharedPreferences sharedPreferences = com.facebook.q.a().getSharedPreferences(
                        "com.facebook.AccessTokenManager.SharedPreferences",
                        Context.MODE_PRIVATE
                );
                // Throws a NullPointerException carrying this message if getSharedPreferences
                // returned null.
                Intrinsics.checkNotNullExpressionValue(
                        sharedPreferences,
                        "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)"
                );
                this.delegate = sharedPreferences;
                return;
            case 12:
                // Type 12 pairs with buildLoader, whose case 12 wraps this LoaderCache in a
                // CachedLoader.
                this.delegate = new LoaderCache(7);
                return;
            case 16:
                this.delegate = new OwnerCallback(13);
                return;
            case 18:
                // A four-byte scratch buffer, exactly the size of one int, reused by updateDigest
                // for each value.
                this.delegate = ByteBuffer.allocate(4);
                return;
            case 19:
                // The node provider class is chosen by platform level; both receive this as their
                // owner.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new NodeProviderApi26(this);
                    return;
                }
                this.delegate = new NodeProviderLegacy(this);
                return;
            case 21:
                this.delegate = new Object();
                return;
            case 28:
                this.delegate = (SessionQuirk) DeviceQuirks.quirks.get(SessionQuirk.class);
                return;
            default:
                this.delegate = new Stack();
        }
    }

    public DelegateHandler(Context context) {
        this.type = 5;
        this.delegate = new com.facebook.appevents.e_2(context, null);
    }

    public DelegateHandler(com.airbnb.lottie.c_2 application) {
        this.type = 8;

        // The first three calls build providers for the pieces, the fourth combines them with the
        // factory, and delegate holds the outermost provider.
        final TaskAdapter engineFactory = new TaskAdapter(application, 9);
        final Provider provisionStrategy = CachedProvider.of(new MultiDelegate(engineFactory, 9));
        final Provider loggingListener = CachedProvider.of(new ImageLoader(5, engineFactory, provisionStrategy));
        final Provider sdkPrefsWrapping = CachedProvider.of(new DelegateHandler(engineFactory, 7));
        final Provider module = CachedProvider.of(new CompositeTask(loggingListener, sdkPrefsWrapping, engineFactory, 15));
        this.delegate = CachedProvider.of(new OwnerCallback(module, 8));
    }

    public DelegateHandler(MutableOptions configBuilder) {
        this.type = 9;
        this.delegate = configBuilder;
        ConfigOption option = TargetOptions.TARGET_CLASS;
        Class<?> target = null;
        // A retrieve that throws IllegalArgumentException is treated as no target class having
        // been set.
        try {
            target = (Class<?>) configBuilder.retrieve(option);
        } catch (IllegalArgumentException e) {
            // Ignore, treat as not found
        }
        // Only an absent value or CaptureUseCase is accepted; the message uses toString, which for
        // type 9 is the default Object form.
        if (target != null && !target.equals(CaptureUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + target);
        }

        ((MutableOptions)this.delegate).insert(TargetOptions.TARGET_CLASS, CaptureUseCase.class);

        ConfigOption option2 = TargetOptions.TARGET_NAME;
        Object targetName = null;
        try {
            targetName = configBuilder.retrieve(option2);
        } catch (IllegalArgumentException e) {
            // Ignore, treat as not found
        }
        // A missing name is generated as the class's canonical name plus "-" plus a random UUID,
        // so each new config gets a distinct name.
        if (targetName == null) {
            targetName = CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((MutableOptions)this.delegate).insert(TargetOptions.TARGET_NAME, targetName);
        }
    }

    public DelegateHandler(ClipData clip, int flags) {
        this.type = 17;
        // Delegate becomes the ContentInfo.Builder that setSource, setLinkUri and setExtras fill
        // and build finishes, so the setters must run before build.
        this.delegate = com.google.android.gms.internal.ads.e_2.k(clip, flags);
    }

    public DelegateHandler(w_2 provider) {
        this.type = 27;
        // When the provider has no ExtensionQuirk, delegate stays null.
        ExtensionQuirk compat = (ExtensionQuirk) provider.c(ExtensionQuirk.class);
        if (compat == null) {
            delegate = null;
        } else {
            delegate = compat.value;
        }
    }

    @Override
    public void finishActivity() {
        AppOpenAdsActivity activity = (AppOpenAdsActivity) delegate;
        // -1 is Activity.RESULT_OK, so the activity closes reporting success.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        com.google.android.gms.internal.ads.e_2.v((ContentInfo.Builder) delegate , linkUri);
    }

    @Override
    public boolean onViewClick(View view) {
        switch (type) {
            case 1:
                CanvasHelper helper = (CanvasHelper) delegate;
                // Moves back one page, computed from the clicked pager's current item; for
                // example, item 3 becomes 2.
                int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
                ViewPager2 newPager = (ViewPager2) helper.target;

                // Moves the helper's target pager only if it accepts user input, yet the click is
                // still reported as handled.
                if (newPager.isUserInputEnabled()) {
                    newPager.setCurrentItem(currentItem, true);
                }
                return true;
            default:
                DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
                // Dereferencing here throws a NullPointerException at once if delegate is null.
                drawerLayout.getClass();
                boolean handled = false;
                // Lock mode 2 is DrawerLayout.LOCK_MODE_LOCKED_OPEN, so a drawer locked open is
                // never closed and the click is reported unhandled.
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                    drawerLayout.closeDrawer(view, true);
                    handled = true;
                }
                return handled;
        }
    }

    @Override
    public Object createUpdateManager() {
        return new com.google.android.play.core.appupdate.d_2(((com.airbnb.lottie.c_2)((TaskAdapter)delegate).source).S);
    }

    @Override
    public ContentData build() {
        // Finishes the ContentInfo.Builder configured through the setters and wraps the result.
        return new ContentData(new ValueHolder(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public void setSource(int source) {
        com.google.android.gms.internal.ads.e_2.u((ContentInfo.Builder) delegate , source);
    }


    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        // A null value skips the update entirely, so keyBytes are not digested either.
        Integer size = (Integer) value;
        if (size != null) {
            messageDigest.update(keyBytes);
            // The shared four-byte buffer is reused across calls, so access is serialized and the
            // position is rewound. Without the rewind, a second putInt would run past the buffer's
            // four-byte limit and throw.
            synchronized (delegate) {
                ((Buffer)delegate).position(0);
                // putInt writes the int big-endian, ByteBuffer's default order, and array()
                // exposes exactly those four bytes.
                messageDigest.update(((ByteBuffer) delegate).putInt(size).array());
            }
        }
    }

    public NodeInfo getProvider(int event) {
        return null;
    }

    /**
     * Adds a piece to the stack in delegate, keeping stacked pieces ordered so sizes grow toward
     * the bottom. Balanced pieces are merged as needed; unbalanced ropes are split into their left
     * and right halves recursively, preserving order.
     */
    public void balance(ByteSequence bs) {
        if (bs.isBalanced()) {
            int size = bs.size();
            int[] offsets = RopeSequence.minLengthByDepth;
            // A missing size yields -(insertion point) - 1, and the three steps below turn that
            // into insertion point - 1. Example: a size between offsets[3] and offsets[4] gives
            // -5, then -4, then 4, then 3, the last entry below the size.
            int index = Arrays.binarySearch(offsets, size);

            if (index < 0) {
                index += 1;
                index = -index;
                index -= 1;
            }

            // The threshold is the next table entry above the size; a top piece at least that long
            // may keep a smaller piece on top of it.
            int minLength = offsets[index + 1];
            Stack packer = (Stack)delegate;

            // An empty stack, or a top piece long enough, lets the new piece go on top unmerged.
            if (packer.isEmpty() || ((ByteSequence) ((Stack) packer).peek()).size() >= minLength) {
                ((Stack) packer).push(bs);
            } else {
                // Pops consecutive pieces shorter than the size's own table entry and concatenates
                // them. The older piece goes on the left, so byte order is kept.
                int maxLength = offsets[index];
                ByteSequence newFront = (ByteSequence) ((Stack) packer).pop();
                while (!((Stack) packer).isEmpty() && ((ByteSequence) ((Stack) packer).peek()).size() < maxLength) {
                    ByteSequence newBack = (ByteSequence) ((Stack) packer).pop();
                    newFront = new RopeSequence(newBack, newFront);
                }

                RopeSequence blended = new RopeSequence(newFront, bs);

                // The blended rope keeps absorbing stack pieces while the piece below it is
                // shorter than the threshold for the rope's new total length.
                while (!((Stack) packer).isEmpty()) {
                    offsets = RopeSequence.minLengthByDepth;
                    // Measured by totalLength, since blended grows with every merge in this loop.
                    index = Arrays.binarySearch(offsets, ((RopeSequence) blended).totalLength);

                    if (index < 0) {
                        index += 1;
                        index = -index;
                        index -= 1;
                    }

                    minLength = offsets[index + 1];

                    if (((ByteSequence) ((Stack) packer).peek()).size() >= minLength) {
                        break;
                    }

                    ByteSequence moving = (ByteSequence) ((Stack) packer).pop();
                    blended = new RopeSequence(moving, blended);
                }

                ((Stack) packer).push(blended);
            }
        } else if (bs instanceof RopeSequence) {
            // Unbalanced ropes are not stored whole; left is handled before right so the sequence
            // order is unchanged.
            RopeSequence rope = (RopeSequence) bs;
            this.balance(rope.left);
            this.balance(rope.right);
        } else {
            // Any piece that is neither balanced nor a RopeSequence is rejected, with its class
            // name included in the message.
            String typeName = String.valueOf(bs.getClass());
            StringBuilder errorMsg = new StringBuilder(typeName.length() + 49);
            String message = "Has a new type of ByteString been created? Found ";

            throw new IllegalArgumentException(Strings.append(errorMsg, message, typeName));
        }
    }

    public NodeInfo getFallback(int id) {
        return null;
    }

    @Override
    public String[] getSupportedFeatures() {
        // Names the two features this listener reports as supported to the boundary side.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public void onPurchase(com.android.billingclient.api.l_2 result) {
        PurchaseHandler handler = (PurchaseHandler) delegate;
        // A null result throws a NullPointerException here, before the handler is called.
        Intrinsics.checkNotNull(result);
        handler.onResult(result);
    }

    @Override
    public void logAdImpression(Bundle bundle) {
        EventLogger logger = (EventLogger) delegate;
        AnalyticsEventLogger analyticsLogger = (AnalyticsEventLogger) logger;
        // Nothing is logged if origin "clx" or event "_ae" is excluded.
        if (EventFilters.excludedOrigins.contains("clx") || EventFilters.excludedEvents.contains("_ae")) {
            return;
        }
        // If the bundle contains any excluded parameter key, the loop ends and the method returns
        // without logging.
        Iterator iterator = ((List) EventFilters.excludedParams).iterator();

        boolean shouldSkip;
        do {
            if (!iterator.hasNext()) {
                // The flag is added to the caller's bundle itself before it is logged.
                bundle.putLong("_r", 1L);
                analyticsLogger.connector.logEvent("clx", "_ae", bundle);
                return;
            }

            String key = (String) iterator.next();
            shouldSkip = bundle.containsKey(key);
        } while (!shouldSkip);
    }

    @Override
    public Options getOptions() {
        return (MutableOptions) delegate;
    }

    @Override
    public UseCaseConfig getHandle() {
        return new CaptureConfig(OptionsBundle.from((MutableOptions) delegate));
    }

    public boolean onTransact(int code, int param1, Bundle param2Bundle) {
        return false;
    }

    @Override
    public void onFinish(String event) {
        AppOpenAdsActivity activity = (AppOpenAdsActivity) delegate;
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) delegate, uri, 1);
    }

    @Override
    public void onPostMessage(WebView webView,
                              InvocationHandler invocationHandler,
                              Uri uri,
                              boolean b,
                              InvocationHandler invocationHandler2) {
        // Converts the boundary handler into its typed interface; each port below is converted and
        // wrapped the same way.
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) MediaScanner.convert(
                WebMessageBoundaryInterface.class, invocationHandler
        );
        InvocationHandler[] ports = messageBoundary.getPorts();
        GuideCallbackHolder[] holders = new GuideCallbackHolder[ports.length];

        for (int i = 0; i < ports.length; i++) {
            InvocationHandler item = ports[i];
            WebMessagePortBoundaryInterface portBoundary = (WebMessagePortBoundaryInterface) MediaScanner.convert(
                    WebMessagePortBoundaryInterface.class, item
            );
            GuideCallbackHolder wrapper = new GuideCallbackHolder();
            wrapper.target = portBoundary;
            holders[i] = wrapper;
        }

        WebMessageData frameworkMessage;
        // With payload support, type 0 is read as a string and type 1 as a byte array. Any other
        // payload type leaves the message null, and it is dropped without reaching the listener.
        if (FeatureRegistry.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) MediaScanner.convert(
                    WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload()
            );
            int type = payloadBoundary.getType();
            if (type == 0) {
                String stringData = payloadBoundary.getAsString();
                frameworkMessage = new WebMessageData(stringData);
            } else if (type == 1) {
                byte[] byteData = payloadBoundary.getAsArrayBuffer();
                frameworkMessage = new WebMessageData(byteData);
            } else {
                frameworkMessage = null;
            }
        } else {
            String message = messageBoundary.getData();
            frameworkMessage = new WebMessageData(message);
        }

        if (frameworkMessage != null) {
            JsReplyProxyBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) MediaScanner.convert(
                    JsReplyProxyBoundaryInterface.class, invocationHandler2
            );
            // The reply proxy's peer object is created on first use, or the one already stored is
            // reused, then handed to the listener in delegate.
            ApiCompat peerObject = (ApiCompat) replyBoundary.getOrCreatePeer(new PeerFactory(replyBoundary, 2));
            ((WebMessageListener)delegate).onPostMessage(webView, frameworkMessage, uri, b, peerObject);
        }
    }

    @Override
    public void onFailure(RequestCall call, Throwable t) {
        // Both call outcomes forward to the CallResult in delegate: onFailure passes the
        // throwable, onSuccess passes the response.
        d0_2.y((CallResult) delegate, t);
    }

    @Override
    public void onSuccess(RequestCall call, CallResponse response) {
        d0_2.w((CallResult) delegate, response);
    }

    @Override
    public void setExtras(Bundle extras) {
        com.google.android.gms.internal.ads.e_2.w((ContentInfo.Builder) delegate, extras);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public Task then(Object param) throws JSONException {
        // Fetches settings over HTTP using the client and request held by the controller in
        // delegate. A good response is parsed and cached, and its result is published; any failure
        // leaves the stored settings untouched.
        com.google.firebase.crashlytics.internal.settings.a_2 controller = (com.google.firebase.crashlytics.internal.settings.a_2) delegate;
        SettingsClient client = controller.f;
        SettingsRequest request = controller.b;
        FileWriter writer = null;
        JSONObject settingsJson = null;
        try {
            HashMap queryParams = SettingsClient.buildQueryParams(request);
            CompositeTask httpRequest = new CompositeTask(queryParams, client.url);
            HashMap headers = (HashMap) httpRequest.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/18.3.2");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
            SettingsClient.applyHeaders(httpRequest, request);
            Log.isLoggable("FirebaseCrashlytics", 3);
            queryParams.toString();
            Log.isLoggable("FirebaseCrashlytics", 2);
            com.android.billingclient.api.k_2 response = httpRequest.execute();
            Logger logger = Logger.DEFAULT;
            logger.canLog(2);
            int code = response.a;
            // Only status codes 200 to 203 are read; any other code leaves settingsJson null.
            if (code != 200 && code != 201 && code != 202 && code != 203) {
                logger.canLog(6);
            } else {
                String body = response.b;
                try {
                    // A body that is not valid JSON is caught, and settingsJson stays null.
                    settingsJson = new JSONObject(body);
                } catch (Exception e) {
                    logger.canLog(5);
                    logger.canLog(5);
                }
            }
        } catch (IOException e) {
            // fetch failed; no settings are stored
        }
        // This branch is skipped after an I/O error, a rejected status or a parse failure.
        if (settingsJson != null) {
            ValueHolder parserHolder = controller.c;
            // A missing "settings_version" throws JSONException out of this method; version 3 uses
            // SettingsJsonParser, and any other version uses FallbackSettingsParser.
            Settings settings = (settingsJson.getInt("settings_version") != 3 ? new FallbackSettingsParser(27) : new SettingsJsonParser(28))
                    .parse((SettingsJsonParser) parserHolder.value, settingsJson);
            long expiresAt = settings.expiresAtMillis;
            TaskAdapter cacheFile = controller.e;
            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                // The expiry is added to the JSON before it is written to the cache file. Errors
                // while writing are swallowed, and the writer is closed in every case.
                settingsJson.put("expires_at", expiresAt);
                writer = new FileWriter((File) cacheFile.source);
                writer.write(settingsJson.toString());
                writer.flush();
            } catch (Exception e) {
            } finally {
                Streams.closeQuietly(writer);
            }
            settingsJson.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            String instanceId = request.instanceId;
            // Records the request's instance identifier in the crashlytics preferences.
            SharedPreferences.Editor editor = controller.a.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            // Stores the parsed settings, then completes the pending task only if it has not
            // already been completed.
            controller.h.set(settings);
            ((TaskCompletionSource) controller.i.get()).trySetResult(settings);
        }
        // The returned task always succeeds with null, whether or not settings were fetched.
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        switch (type) {
            case 29:
                // Only type 29 adds its delegate, the fragment, to the default string.
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.delegate + "}";
            default:
                return super.toString();
        }
    }
}
