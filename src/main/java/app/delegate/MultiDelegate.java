/*
 * Bundles many unrelated interface implementations into one class, where the int kind picks the
 * behaviour an instance is meant for and value holds that behaviour's collaborator. Each
 * constructor or static factory sets kind and stores a matching object in value, and each
 * interface method casts value to the type it needs. Calling a method on an instance built for a
 * different kind therefore usually fails with a ClassCastException or acts on a null value. Only
 * buildLoader and toString branch on kind; every other method assumes value already has the right
 * type.
 */
package app.delegate;

import accessibility.ViewCommand;

import analytics.EventSink;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager2.widget.ViewPager2;

import billing.ResultChannel;

import bitmaps.BitmapConsumer;

import breadcrumbs.BreadcrumbRegistration;

import camera.CharacteristicsWrapper;

import cameraconfig.ConfigBuilder;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.android.billingclient.api.l_2;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.tasks.Task;

import crashreport.BreadcrumbHandler;
import crashreport.CrashCore;
import crashreport.LogEventTask;
import crashreport.TaskUtils;
import crashreport.UncaughtExceptionTask;

import descriptors.ClassSymbol;
import descriptors.Classifier;

import dynamicrange.DynamicRangeDefaults;
import dynamicrange.ProfilesWrapper;

import emitters.DismissReceiver;
import emitters.Emitter;
import emitters.EmitterFactory;
import emitters.EmitterSubscription;

import graph.NeighborSource;

import app.util.CanvasHelper;

import holders.ContextHolder;

import imaging.ImagePreview;

import insets.InsetsControllerWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;
import java.util.zip.ZipInputStream;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h_2;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

import lifecycle.LifecycleCallbacks;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.UriFetcherFactory;
import loaders.UriLoader;

import logging.LogUtil;

import lookup.LookupKey;

import names.SimpleName;
import names.TypeKey;

import options.DigestUpdater;
import options.LoadOptions;

import org.json.JSONException;
import org.json.JSONObject;

import quirks.DeviceQuirk;
import quirks.QuirkRegistry;

import reflection.TypeHolder;

import scopes.MemberLookup;

import supply.ValueSource;

import app.attributes.DescriptorSubstitutions;

import updates.UpdateManagerFactory;

import zoom.ZoomControl;

public final class MultiDelegate implements ViewCommand, NeighborSource, com.google.android.material.button.b_2, BitmapConsumer, UpdateManagerFactory, BreadcrumbRegistration, EventSink, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, EmitterFactory, DismissReceiver, TypeHolder, LifecycleCallbacks, ZoomControl, ValueSource, DigestUpdater {

    // Selects which of the implemented behaviours this instance provides.
    public final int kind;
    /**
     * Collaborator for the chosen kind, which each method casts to its own expected type; the
     * (int, boolean) constructor leaves it null and setTarget replaces it.
     */
    public Object value;

    /**
     * Builds kind 0 around the delegate; the options argument is not stored.
     */
    public MultiDelegate(SwitchDelegate delegate, LoadOptions options) {
        kind = 0;
        value = delegate;
    }

    /**
     * Keeps the group's overlay for kind 8, not the group itself.
     */
    public MultiDelegate(ViewGroup viewGroup) {
        kind = 8;
        value = viewGroup.getOverlay();
    }

    /**
     * Stores the delegate's payload for kind 5; the cast to zzai throws ClassCastException if the
     * payload has another type.
     */
    public MultiDelegate(SwitchDelegate delegate) {
        kind = 5;
        value = (zzai) delegate.payload;
    }

    /**
     * Copies the options map into a new HashMap before wrapping it read-only, so later changes to
     * glideOptions.a do not show through this kind 6 instance.
     */
    public MultiDelegate(com.bumptech.glide.g_2 glideOptions) {
        kind = 6;
        value = Collections.unmodifiableMap(new HashMap(glideOptions.a));
    }

    public MultiDelegate(Context context) {
        kind = 11;
        ContextHolder holder = new ContextHolder();
        holder.context = context;
        value = holder;
    }

    /**
     * General constructor used by the static factories, for example kind 21 for collection items
     * and kind 26 for dynamic range profiles.
     */
    public MultiDelegate(Object obj, int i) {
        kind = i;
        value = obj;
    }

    /**
     * On API 30 and above the view goes into an InsetsControllerWrapper; below that a
     * SwitchDelegate of kind 19 wraps it instead, so value's type depends on the running platform.
     */
    public MultiDelegate(final View view) {
        kind = 19;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerWrapper wrapper = new InsetsControllerWrapper(view, 19);
            wrapper.view = view;
            this.value = wrapper;
            return;
        }
        this.value = new SwitchDelegate(view, 19);
    }

    /**
     * Wraps an existing controller directly, with no view, as kind 19.
     */
    public MultiDelegate(WindowInsetsController windowInsetsController) {
        kind = 19;
        InsetsControllerWrapper wrapper = new InsetsControllerWrapper((Object) null, 19);
        wrapper.controller = windowInsetsController;
        this.value = wrapper;
    }

    /**
     * Sets only kind, leaving value null; the flag is ignored.
     */
    public MultiDelegate(int i, boolean flag) {
        kind = i;
    }

    /**
     * Kind 28 fetches the DeviceQuirk from the registry, while every other kind gets an 8-byte
     * buffer, exactly the size of the one long that updateDigest writes into it.
     */
    public MultiDelegate(int i) {
        kind = i;
        switch (i) {
            case 28:
                DeviceQuirk quirk = (DeviceQuirk) QuirkRegistry.INSTANCE.get(DeviceQuirk.class);
                this.value = quirk;
                return;
            default:
                this.value = ByteBuffer.allocate(8);
                return;
        }
    }

    /**
     * Returns a kind 26 instance only when the device runs API 33 or newer and reports non-null
     * profiles; for example on API 31, or when the key is absent, DynamicRangeDefaults.DEFAULT is
     * returned.
     */
    public static MultiDelegate fromCameraCharacteristics(CharacteristicsWrapper characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        MultiDelegate ranges = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                com.bumptech.glide.c_2.g("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33);
                ranges = new MultiDelegate(new ProfilesWrapper(dynamicRangeProfiles), 26);
            }
        }
        return ranges == null ? DynamicRangeDefaults.DEFAULT : ranges;
    }

    /**
     * The parameter order differs from CollectionItemInfo.obtain, which takes rowIndex, rowSpan,
     * columnIndex, columnSpan, heading, selected, so the arguments are reordered in the call
     * below.
     */
    public static MultiDelegate fromCollectionItem(int rowIndex, int rowSpan, int columnIndex, boolean heading, boolean selected, int columnSpan) {
        return new MultiDelegate((Object) AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 21);
    }

    /**
     * Produces a JSON object with a name field and a parameters object holding every bundle entry;
     * for example name "x" and a bundle with a=1 yield name x and parameters {a:1}. With org.json,
     * putting a null value removes that key, so null bundle entries are left out.
     */
    public static String bundleToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public Loader buildLoader(LoaderRegistry registry) {
        // Kind 13 expects value to be an AssetManager and passes this as the fetcher factory;
        // every other kind gets a UriLoader built on this.
        switch (kind) {
            case 13:
                AssetManager assetManager = (AssetManager) value;
                return new AssetLoader(0, assetManager, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void onDestroy() {
        // Forwards to the wrapped callbacks only when value is non-null, so an unset value makes
        // this a no-op.
        LifecycleCallbacks callbacks = (LifecycleCallbacks) value;
        if (callbacks != null) {
            callbacks.onDestroy();
        }
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public boolean onViewTapped(View view) {
        // Targets the page after the current one. The move happens only when the pager takes user
        // input, but the tap is reported as handled either way.
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        // The target index is read from the tapped view but applied to the helper's pager, and the
        // move is animated.
        ViewPager2 viewPager2 = (ViewPager2) ((CanvasHelper) value).pager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
        return true;
    }

    /**
     * Maps each supertype's classifier, through its original declaration, to a result from owner.f
     * and returns only the non-null results. Supertypes with no descriptor, or whose original is
     * not a ClassSymbol, are skipped, so the list can be shorter than the supertype list or empty.
     */
    @Override
    public Iterable collectSupertypeDescriptors(Object obj) {
        Classifier classifier = (ClassSymbol) obj;
        kotlin.reflect.jvm.internal.impl.builtins.jvm.e_2 owner = (kotlin.reflect.jvm.internal.impl.builtins.jvm.e_2) value;
        // Throws if value is null, before any supertype is read.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Iterable supertypes = classifier.typeConstructor().supertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        ArrayList arrayList = new ArrayList();
        for (DescriptorSubstitutions supertype : (Iterable<DescriptorSubstitutions>) supertypes) {
            Classifier descriptor = supertype.getConstructor().descriptor();
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e_2 javaDescriptor = null;
            Classifier original;
            if (descriptor != null) {
                original = descriptor.original();
            } else {
                original = null;
            }
            ClassSymbol classSymbol;
            if (original instanceof ClassSymbol) {
                classSymbol = (ClassSymbol) original;
            } else {
                classSymbol = null;
            }
            if (classSymbol != null) {
                javaDescriptor = owner.f(classSymbol);
            }
            if (javaDescriptor != null) {
                arrayList.add(javaDescriptor);
            }
        }
        return arrayList;
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Long number = (Long) obj;
        messageDigest.update(keyBytes);
        synchronized ((ByteBuffer) value) {
            ((ByteBuffer) value).position(0);
            messageDigest.update(((ByteBuffer) value).putLong(number.longValue()).array());
        }
    }

    @Override
    public Object lookupOptional(Object obj) {
        // Wraps the nested receiver's answer, so a null result becomes Optional.empty rather than
        // null.
        LookupKey key = (LookupKey) obj;
        return Optional.ofNullable(((DismissReceiver) value).lookupOptional(key));
    }

    @Override
    public void logEvent(Bundle bundle, String name) {
        BreadcrumbHandler handler = (BreadcrumbHandler) value;
        if (handler != null) {
            try {
                String message = "$A$:" + bundleToJson(bundle, name);
                CrashCore core = handler.core;
                long elapsed = System.currentTimeMillis() - core.startTime;
                com.google.firebase.crashlytics.internal.common.a_2 controller = core.controller;
                controller.getClass();
                LogEventTask task = new LogEventTask(controller, elapsed, message);
                controller.d.h(task);
            } catch (JSONException unused) {
            }
        }
    }

    @Override
    public float getMaxZoom() {
        Object maxZoom = ((CharacteristicsWrapper) value).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        if (((Float) maxZoom).floatValue() < 1.0f) {
            return 1.0f;
        }
        return ((Float) maxZoom).floatValue();
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public void setTarget(BreadcrumbHandler handler) {
        this.value = handler;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public Type getType() {
        return (Type) this.value;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    @Override
    public void setImage(Bitmap bitmap) {
        if (bitmap != null) {
            ((ImagePreview) this.value).imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) value, uri, 0);
    }

    /**
     * Picks ZIP when the content type names a zip type or the URL path, with any query removed,
     * ends in .lottie; for example a.lottie?v=2 becomes a.lottie and is parsed as ZIP. Otherwise
     * the data is parsed as JSON, and a null content type counts as JSON. With no cacheKey the
     * stream is parsed directly under a null key; with one, it is first written to a temp file
     * through the cache and parsed from that file under the url.
     */
    public LottieResult<LottieComposition> fetchLottieComposition(String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        FileExtension fileExtension;
        LottieResult<LottieComposition> composition;
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean contains = contentType.contains("application/zip");
        SwitchDelegate cache = (SwitchDelegate) value;
        if (contains || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            LogUtil.debug();
            fileExtension = FileExtension.ZIP;
            if (cacheKey == null) {
                composition = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), null);
            } else {
                File cacheFile = cache.writeTempFile(url, inputStream, fileExtension);
                composition = LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(new FileInputStream(cacheFile)), url);
            }
        } else {
            LogUtil.debug();
            fileExtension = FileExtension.JSON;
            if (cacheKey == null) {
                composition = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            } else {
                File cacheFile = cache.writeTempFile(url, inputStream, fileExtension);
                composition = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(cacheFile.getAbsolutePath()), url);
            }
        }
        // The temp file is renamed to its final name only when the composition has a value. If the
        // rename fails, the temp file stays and the composition is still returned.
        if (cacheKey != null) {
            if (composition.getValue() != null) {
                // Recomputes the temp file name with the temp flag set, which has to match the
                // name writeTempFile used; the final path is that path with every ".temp" removed.
                String fileName = SwitchDelegate.cacheFileName(url, fileExtension, true);
                File tempFile = new File(cache.cacheDir(), fileName);
                String replace = tempFile.getAbsolutePath().replace(".temp", "");
                File finalFile = new File(replace);
                boolean renameTo = tempFile.renameTo(finalFile);
                finalFile.toString();
                LogUtil.debug();
                if (!renameTo) {
                    LogUtil.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
                    return composition;
                }
            }
        }
        return composition;
    }

    /**
     * Combines the result and the purchase list into one object and completes the channel with it;
     * a null billingResult throws NullPointerException before the channel is touched.
     */
    public void dispatchBillingResult(l_2 billingResult, ArrayList purchases) {
        ResultChannel channel = (ResultChannel) value;
        Intrinsics.checkNotNull(billingResult);
        channel.complete(new com.android.billingclient.api.s_2(billingResult, purchases));
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
        LifecycleCallbacks callbacks = (LifecycleCallbacks) value;
        if (callbacks != null) {
            callbacks.onStart();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 29:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onAttach(ConfigBuilder builder) {
    }

    @Override
    public Object createEmitterFlow(Emitter emitter) {
        EmitterSubscription subscription = new EmitterSubscription(emitter);
        emitter.setCancellable(new SwitchDelegate(subscription, 14));
        return subscription;
    }

    /**
     * Holds the controller's lock while a task stamped with the current time is submitted and the
     * resulting task is passed to TaskUtils.await, so other callers synchronizing on the
     * controller wait meanwhile. Any exception from waiting is swallowed, so this method returns
     * normally.
     */
    public void recordUncaughtException(com.google.firebase.crashlytics.internal.settings.a_2 settings, Thread thread, Throwable th) {
        com.google.firebase.crashlytics.internal.common.a_2 controller = (com.google.firebase.crashlytics.internal.common.a_2) value;
        synchronized (controller) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            Task task = controller.d.j(new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settings));
            try {
                TaskUtils.await(task);
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Resolves a Java class to its Kotlin class symbol recursively. A nested class first resolves
     * its declaring class, then looks up its own simple name in that class's member scope; for
     * example Outer.Inner resolves Outer and then searches for Inner. A top-level class is looked
     * up by simple name in the package named by the parent of its fully qualified name. Returns
     * null whenever a step finds nothing.
     */
    public ClassSymbol findKotlinClass(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2 javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        TypeKey fqName = javaClass.d();
        LightClassOriginKind originKind = LightClassOriginKind.SOURCE;
        ClassSymbol result = null;
        if (originKind == null) {
            return null;
        }
        Class klass = javaClass.a;
        Class declaringClass = klass.getDeclaringClass();
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2 outerJavaClass = null;
        if (declaringClass != null) {
            outerJavaClass = new kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2(declaringClass);
        }
        if (outerJavaClass != null) {
            ClassSymbol outerClass = findKotlinClass(outerJavaClass);
            MemberLookup scope = null;
            if (outerClass != null) {
                scope = outerClass.memberScope();
            }
            Classifier classifier = null;
            if (scope != null) {
                classifier = scope.findClassifier(SimpleName.of(klass.getSimpleName()), NoLookupLocation.FROM_JAVA_LOADER);
            }
            return classifier instanceof ClassSymbol ? (ClassSymbol) classifier : result;
        }
        TypeKey parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
        // Only the first package fragment found for the parent name is searched; when there is
        // none, the result stays null.
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2 packageFragment = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g_2) kotlin.collections.CollectionsKt.firstOrNull(((kotlin.reflect.jvm.internal.impl.load.java.lazy.c_2) value).c(parent));
        if (packageFragment != null) {
            h_2 packageScope = packageFragment.b0.d;
            packageScope.getClass();
            result = packageScope.w(SimpleName.of(klass.getSimpleName()), javaClass);
        }
        return result;
    }

    @Override
    public Object createAppUpdateManager() {
        Context context = ((com.airbnb.lottie.c_2) ((SwitchDelegate) this.value).payload).S;
        return new com.google.android.play.core.appupdate.k_2(context);
    }
}
