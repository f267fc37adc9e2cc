package promotion.ui.listener;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.CameraInternal$State;
import androidx.camera.view.PreviewView;

import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;

import adconfig.AdConfigKey;
import analyzers.CallbackFactory;
import app.cameraangle.CameraStateCallback;
import app.init.AppContext;
import app.init.EventBuilder;
import app.init.RepeatingSession;
import app.level.callbacks.CycleRulerCallback;
import app.reporting.ThrottledReportSender;
import app.support.UiCallbackHandler;
import app.util.AdLoadCallback;
import app.util.ImageLoader;
import app.util.ListenerTask;
import app.util.WorkId;
import cameracore.CameraSelector;
import cameracore.Closer;
import cameracore.Dispatcher;
import cameracore.ImageAnalysis;
import cameracore.ImageResult;
import cameracore.Payload;
import cameracore.RequestHandler;
import cameracore.Starter;
import cameracore.UseCaseBuilder;
import cameraimpl.AnalysisConfig;
import cameraimpl.CallbackRequest;
import cameraimpl.CameraEvent;
import cameraimpl.CameraInfoInternal;
import cameraimpl.CameraInfoRef;
import cameraimpl.CameraStateHolder;
import cameraimpl.CaptureDefaults;
import cameraimpl.ConfigFactory;
import cameraimpl.ConfigValidator;
import cameraimpl.EventSink;
import cameraimpl.LensFilter;
import cameraimpl.MutableOptions;
import cameraimpl.ObserverAdapter;
import cameraimpl.OptionKey;
import cameraimpl.OptionKeys;
import cameraimpl.UseCaseAttachInfo;
import cameraprovider.BoundCamera;
import cameraprovider.CameraProvider;
import capture.CaptureCompleter;
import capture.CaptureHolder;
import capture.CaptureManager;
import capture.CaptureWrapper;
import capture.ResultHandler;
import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;
import androidx.core.content.ContextCompat;
import config.ConfigBuilder;
import binding.CameraAngleBindingBase;
import binding.CameraBindingBase;
import binding.RoundedRulerBindingBase;
import failures.CaptureFailure;
import functions.FunctionAdapter;
import futures.CallbackRunner;
import futures.FutureChain;
import futures.Futures;
import futures.PendingFuture;
import futures.ProviderFuture;
import handlers.DirectExecutor;
import handlers.ImageCallback;
import kotlin.jvm.internal.Intrinsics;
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomDialog;
import animation.AnimationCache;
import animation.ViewAnimations;
import ruler.bubble.level3.ui.activity.cameraangle.CameraAngleActivity;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment;
import streamstate.StreamFutureResolver;
import streamstate.StreamStateFunction;
import app.util3.AndroidUtils;
import viewtags.ViewTagger;
import work.Token;
import work.WorkListener;
import work.WorkProcessor;
import work.WorkRunner;
import workcontrol.Owner;
import workfutures.BaseFuture;
import workfutures.CancelledState;

/** Runs one of several small tasks, chosen by {@code kind}, on its two arguments. */
public final class TaskRunnable implements Runnable {
    /**
     * kind picks the branch in run(), and first and second are cast to the types that branch
     * expects, so a mismatched pair fails with ClassCastException. Any kind without its own case,
     * including negatives and values above 28, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Stays null unless a camera-binding branch finds a bound camera. i is only the loop index
        // for kind 20, which relies on it starting at 0.
        CameraInfoRef cameraInfoRef = null;
        int i = 0;
        switch (this.kind) {
            case 0: {
                CameraEvent cameraEvent = (CameraEvent) this.second;
                ((EventSink) this.first).onEvent(cameraEvent);
                return;
            }
            case 1: {
                CaptureFailure captureFailure = (CaptureFailure) this.second;
                ((EventSink) this.first).onFailure(captureFailure);
                return;
            }
            case 2: {
                CaptureCallbacks captureCallbacks = (CaptureCallbacks) this.first;
                // Listeners to drop are gathered first and removed after the loop, because
                // removing from a HashSet while iterating it throws
                // ConcurrentModificationException.
                HashSet hashSet = new HashSet<>();
                HashSet pending = (HashSet) captureCallbacks.pending;
                for (ApiCompat listener : (HashSet<ApiCompat>) pending) {
                    // A listener that returns true is removed. One that returns false stays in
                    // pending and sees the next capture result.
                    if (listener.onCaptureResult((TotalCaptureResult) this.second)) {
                        hashSet.add(listener);
                    }
                }
                if (!hashSet.isEmpty()) {
                    pending.removeAll(hashSet);
                }
                return;
            }
            case 3: {
                androidx.camera.camera2.internal.i_2 cameraImpl = (androidx.camera.camera2.internal.i_2) this.first;
                RepeatingSession session = cameraImpl.i0;
                androidx.concurrent.futures.b_2 completer = (androidx.concurrent.futures.b_2) this.second;
                // With no session the completer receives FALSE, and R is never consulted.
                if (session == null) {
                    completer.a(Boolean.FALSE);
                } else {
                    String sessionId = androidx.camera.camera2.internal.i_2.u(session);
                    completer.a(cameraImpl.R.e(sessionId));
                }
                return;
            }
            case 4:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                return;
            case 5: {
                ArrayList arrayList = (ArrayList) this.second;
                androidx.camera.camera2.internal.i_2 cameraImpl = (androidx.camera.camera2.internal.i_2) this.first;
                // X is read before G runs, so the handle released is the one present at the start
                // even if G replaces it. The finally block releases it when G throws as well.
                CameraHandle cameraHandle = cameraImpl.X;
                try {
                    cameraImpl.G(arrayList);
                } finally {
                    cameraHandle.release();
                }
                return;
            }
            case 6: {
                androidx.camera.camera2.internal.i_2 cameraImpl = (androidx.camera.camera2.internal.i_2) this.first;
                String str = (String) this.second;
                cameraImpl.r("Use case " + str + " INACTIVE");
                LinkedHashMap attachInfos = (LinkedHashMap) cameraImpl.R.R_2;
                // An unknown use case name only gets the log line and the J call.
                if (attachInfos.containsKey(str)) {
                    UseCaseAttachInfo attachInfo = (UseCaseAttachInfo) attachInfos.get(str);
                    attachInfo.active = false;
                    // An entry that is inactive but still attached is kept. It is removed only
                    // once it is neither active nor attached.
                    if (!attachInfo.attached) {
                        attachInfos.remove(str);
                    }
                }
                cameraImpl.J();
                return;
            }
            case 7: {
                String text = (String) this.first;
                String buttonText = (String) this.second;
                HashSet views = AnimationCache.views;
                ViewAnimations.animate(text, buttonText, new float[0]);
                return;
            }
            case 8: {
                Priority priority = Priority.HIGHEST;
                EventBuilder eventBuilder = ((EventBuilder) ((ThrottledReportSender) this.first).transport.context).withPriority(priority);
                // The latch is counted down only after the event has been handed to schedule, so a
                // thread waiting on it resumes after scheduling.
                AppContext.getInstance().config.schedule(eventBuilder, 1);
                ((CountDownLatch) this.second).countDown();
                return;
            }
            case 9: {
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.first;
                AdConfigKey companion = AdsHelper.companion;
                Application application = (Application) this.second;
                // The dialog is prepared only when an exit ad is already present for this
                // application.
                if (AdsHelperProvider.getInstance(application).exitAd != null) {
                    ((ExitBottomDialog) adLoadCallback.dialog).prepare(application);
                }
                return;
            }
            case 10:
                RequestHandler.handle((RequestHandler) this.first, (CallbackRequest) this.second);
                return;
            case 11: {
                ((Closer) this.first).close();
                // The first closer must be non-null. The second is optional and is skipped when
                // null.
                Closer closer = (Closer) this.second;
                if (closer != null) {
                    closer.close();
                }
                return;
            }
            case 12: {
                CallbackRequest callbackRequest = (CallbackRequest) this.second;
                Starter.start((Starter) this.first, callbackRequest);
                return;
            }
            case 13:
                ((Dispatcher) this.first).dispatch((Payload) this.second);
                return;
            case 14: {
                com.google.android.material.datepicker.c_2 processor = (com.google.android.material.datepicker.c_2) this.first;
                CaptureWrapper captureWrapper = (CaptureWrapper) this.second;
                CaptureHolder captureHolder = captureWrapper.holder;
                try {
                    // Processing runs on the calling thread. The outcome is always posted through
                    // P(), as kind 15 on success or kind 16 on failure, and both carry the same
                    // holder.
                    ImageResult process = processor.c(captureWrapper);
                    kotlin.collections.b_2.P().execute(new TaskRunnable(15, captureHolder, process));
                } catch (ImageCaptureException ex) {
                    kotlin.collections.b_2.P().execute(new TaskRunnable(16, captureHolder, ex));
                } catch (OutOfMemoryError outOfMemoryError) {
                    ImageCaptureException exception = new ImageCaptureException("Processing failed due to low memory.", outOfMemoryError);
                    kotlin.collections.b_2.P().execute(new TaskRunnable(16, captureHolder, exception));
                } catch (RuntimeException ex) {
                    ImageCaptureException exception = new ImageCaptureException("Processing failed.", ex);
                    kotlin.collections.b_2.P().execute(new TaskRunnable(16, captureHolder, exception));
                }
                return;
            }
            case 15: {
                CaptureCompleter completer = ((CaptureHolder) this.first).completer;
                // Must run on the main thread. An aborted completer drops the result, and the
                // callback is never posted.
                AndroidUtils.checkMainThread();
                if (!completer.aborted) {
                    com.bumptech.glide.c_2.g("onImageCaptured() must be called before onFinalResult()",
                            completer.request.future.isDone());
                    completer.complete();
                    // The user callback is not called here. It runs through kind 19 on the
                    // handler's own executor.
                    ResultHandler resultHandler = completer.handler;
                    TaskRunnable task = new TaskRunnable(19, resultHandler, (ImageResult) this.second);
                    resultHandler.executor.execute(task);
                }
                return;
            }
            case 16: {
                CaptureCompleter completer = ((CaptureHolder) this.first).completer;
                AndroidUtils.checkMainThread();
                // Same gate as kind 15. The failure reaches the callback through kind 18 on the
                // handler's executor.
                if (!completer.aborted) {
                    com.bumptech.glide.c_2.g("onImageCaptured() must be called before onFinalResult()",
                            completer.request.future.isDone());
                    completer.complete();
                    ImageCaptureException exception = (ImageCaptureException) this.second;
                    AndroidUtils.checkMainThread();
                    ResultHandler resultHandler = completer.handler;
                    TaskRunnable task = new TaskRunnable(18, resultHandler, exception);
                    resultHandler.executor.execute(task);
                }
                return;
            }
            case 17: {
                CaptureManager captureManager = (CaptureManager) this.first;
                captureManager.completers.remove((CaptureCompleter) this.second);
                return;
            }
            case 18: {
                ImageCallback invokeCallback = ((ResultHandler) this.first).callback;
                // A missing callback throws IllegalStateException here, so the error is not
                // dropped without notice.
                if (invokeCallback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                invokeCallback.onError((ImageCaptureException) this.second);
                return;
            }
            case 19: {
                ImageCallback invokeCallback = ((ResultHandler) this.first).callback;
                // Unlike kind 18, a null callback or a null result ends in NullPointerException.
                Objects.requireNonNull(invokeCallback);
                ImageResult imageResult = (ImageResult) this.second;
                Objects.requireNonNull(imageResult);
                invokeCallback.onResult(imageResult);
                return;
            }
            case 20: {
                ViewTagger viewTagger = (ViewTagger) this.first;
                int startKey = viewTagger.startKey;
                View[] elements = (View[]) this.second;
                // A key of -1 disables that half. Each view gets its own System.nanoTime()
                // reading, so views later in the array can carry slightly larger stamps.
                if (startKey != -1) {
                    for (View view : elements) {
                        view.setTag(viewTagger.startKey, Long.valueOf(System.nanoTime()));
                    }
                }
                // End tags are cleared after start tags are set. If both keys are equal, the views
                // end with no tag under that key.
                if (viewTagger.endKey != -1) {
                    int length = elements.length;
                    for (; i < length; i++) {
                        elements[i].setTag(viewTagger.endKey, null);
                    }
                }
                return;
            }
            case 21: {
                int defaultFlag = CameraAngleActivity.DEFAULT_FLAG;
                CameraProvider cameraProvider = (CameraProvider) ((ProviderFuture) this.second).get();
                CameraAngleActivity cameraAngleActivity = (CameraAngleActivity) this.first;
                cameraAngleActivity.cameraProvider = cameraProvider;
                int lensFacing;
                // Lens choice is 1 when firstSelector matches a camera, otherwise 0 when
                // secondSelector does, otherwise -999. A null provider also yields -999, which is
                // stored but skips all setup below.
                if (cameraProvider != null ? cameraProvider.hasCamera(CameraSelector.firstSelector) : false) {
                    lensFacing = 1;
                } else {
                    CameraProvider currentProvider = cameraAngleActivity.cameraProvider;
                    if (currentProvider != null ? currentProvider.hasCamera(CameraSelector.secondSelector) : false) {
                        lensFacing = 0;
                    } else {
                        lensFacing = -999;
                    }
                }
                cameraAngleActivity.lensFacing = lensFacing;
                if (lensFacing != -999) {
                    LinkedHashSet set = new LinkedHashSet<>();
                    int requestedFacing = cameraAngleActivity.lensFacing;
                    // At this point the value can only be 1 or 0, so this check always passes.
                    com.bumptech.glide.c_2.g("The specified lens facing is invalid.", requestedFacing != -1);
                    set.add(new LensFilter(requestedFacing));
                    CameraSelector cameraSelector = new CameraSelector();
                    cameraSelector.filters = set;
                    // Each use case is built only while its field is null, so a retry through
                    // startCamera reuses the ones from the earlier attempt.
                    if (cameraAngleActivity.camera == null) {
                        ConfigBuilder builder = new ConfigBuilder(2);
                        builder.applyPreviewDefaults();
                        builder.applyDisplayDefaults();
                        cameraAngleActivity.camera = builder.build();
                    }
                    if (cameraAngleActivity.previewUseCase == null) {
                        UseCaseBuilder useCase = new UseCaseBuilder(1);
                        OptionKey flashModeKey = CaptureDefaults.flashMode;
                        Integer flashMode = 1;
                        MutableOptions options = useCase.options;
                        options.insertOption(flashModeKey, flashMode);
                        useCase.applyDefaults();
                        options.insertOption(OptionKeys.rotation, 0);
                        cameraAngleActivity.previewUseCase = useCase.build();
                    }
                    if (cameraAngleActivity.imageAnalysisUseCase == null) {
                        ConfigBuilder builder = new ConfigBuilder(1);
                        builder.applyAnalysisDefaults();
                        OptionKey rotationKey = OptionKeys.rotation;
                        Integer rotation = 0;
                        MutableOptions options = builder.options;
                        options.insertOption(rotationKey, rotation);
                        AnalysisConfig analysisConfig = new AnalysisConfig(ConfigFactory.fromOptions(options));
                        ConfigValidator.validate(analysisConfig);
                        ImageAnalysis imageAnalysis = new ImageAnalysis(analysisConfig);
                        ExecutorService cameraExecutor = cameraAngleActivity.cameraExecutor;
                        // Without cameraExecutor the analysis use case is still built and bound,
                        // but no analyzer is set on it.
                        if (cameraExecutor != null) {
                            imageAnalysis.setAnalyzer(cameraExecutor, new AdLoadCallback(27, new CallbackFactory(0)));
                        }
                        cameraAngleActivity.imageAnalysisUseCase = imageAnalysis;
                    }
                    CameraProvider cameraProvider2 = cameraAngleActivity.cameraProvider;
                    if (cameraProvider2 != null) {
                        // Unbinding first means each run binds onto a provider with nothing bound.
                        cameraProvider2.unbindAll();
                    }
                    BoundCamera imageCaptureHolder = cameraAngleActivity.imageCaptureHolder;
                    if (imageCaptureHolder != null) {
                        CameraInfoRef cameraInfo = imageCaptureHolder.cameraInternal.cameraInfo;
                        cameraInfo.source.getCameraState().j(cameraAngleActivity);
                    }
                    try {
                        CameraProvider cameraProvider3 = cameraAngleActivity.cameraProvider;
                        // A null provider leaves imageCaptureHolder null, so cameraInfoRef stays
                        // null for the check below.
                        cameraAngleActivity.imageCaptureHolder = cameraProvider3 != null
                                ? cameraProvider3.bind(cameraAngleActivity, cameraSelector, cameraAngleActivity.camera,
                                        cameraAngleActivity.previewUseCase, cameraAngleActivity.imageAnalysisUseCase)
                                : null;
                        androidx.camera.core.c_2 camera = cameraAngleActivity.camera;
                        if (camera != null) {
                            camera.D(((CameraAngleBindingBase) cameraAngleActivity.getBinding()).previewView.getSurfaceProvider());
                        }
                        BoundCamera boundCamera = cameraAngleActivity.imageCaptureHolder;
                        if (boundCamera != null) {
                            cameraInfoRef = boundCamera.cameraInternal.cameraInfo;
                        }
                        Intrinsics.checkNotNull(cameraInfoRef);
                        androidx.lifecycle.c0_2 cameraState = cameraInfoRef.source.getCameraState();
                        UiCallbackHandler uiCallbackHandler = new UiCallbackHandler(cameraAngleActivity, 4);
                        cameraState.e(cameraAngleActivity, new androidx.lifecycle.v0_2(1, uiCallbackHandler));
                    } catch (Exception ex) {
                        // previewWidth serves as the retry counter. Starting from 0, failures
                        // retry startCamera at most three times (counter 1, 2, 3), and after that
                        // exceptions are swallowed. The counter is not reset here.
                        int previewWidth = cameraAngleActivity.previewWidth;
                        if (previewWidth < 3) {
                            cameraAngleActivity.previewWidth = previewWidth + 1;
                            cameraAngleActivity.startCamera();
                        }
                    }
                }
                return;
            }
            case 22: {
                PendingFuture pendingFuture = (PendingFuture) this.first;
                // Only a future still pending at this point is timed out. The completer fails with
                // TimeoutException first, and then the pending future is cancelled with
                // interruption allowed.
                if (!pendingFuture.isDone()) {
                    TimeoutException timeoutException = new TimeoutException("Cannot complete surfaceList within 5000");
                    ((androidx.concurrent.futures.b_2) this.second).b(timeoutException);
                    pendingFuture.cancel(true);
                }
                return;
            }
            case 23:
                ((androidx.lifecycle.f0_2) ((AdLoadCallback) this.first).liveData).i((ObserverAdapter) this.second);
                return;
            case 24: {
                ObserverAdapter observerAdapter = (ObserverAdapter) this.first;
                // Ignored once the adapter is inactive.
                if (observerAdapter.active.get()) {
                    CameraStateHolder cameraStateHolder = (CameraStateHolder) this.second;
                    androidx.camera.view.a_2 streamObserver = observerAdapter.view;
                    CameraInternal$State closing = CameraInternal$State.CLOSING;
                    CameraInternal$State state = cameraStateHolder.state;
                    // Closing, closed, releasing and released reset the stream to IDLE and cancel
                    // any running chain. Of the other states, only opening, open and pending-open
                    // start a chain, and any remaining state changes nothing.
                    if (state != closing && state != CameraInternal$State.CLOSED && state != CameraInternal$State.RELEASING
                            && state != CameraInternal$State.RELEASED) {
                        if ((state == CameraInternal$State.OPENING || state == CameraInternal$State.OPEN
                                || state == CameraInternal$State.PENDING_OPEN) && !streamObserver.f) {
                            streamObserver.a(PreviewView.StreamState.IDLE);
                            ArrayList list = new ArrayList<>();
                            CameraInfoInternal cameraInfo;
                            FutureChain futureChain = FutureChain.from(AndroidUtils.getFuture(
                                    new StreamFutureResolver(streamObserver, cameraInfo = streamObserver.a, list, 0)));
                            StreamStateFunction stateFunction = new StreamStateFunction(streamObserver);
                            DirectExecutor executor = kotlin.collections.b_2.r();
                            ProviderFuture transformed = Futures.transform(futureChain, stateFunction, executor);
                            StreamStateFunction stateFunction2 = new StreamStateFunction(streamObserver);
                            DirectExecutor executor2 = kotlin.collections.b_2.r();
                            FutureChain flowFuture = Futures.transform(transformed, new FunctionAdapter(stateFunction2), executor2);
                            // The chain is stored in e before its listener is added, so a later
                            // close can find it and cancel it.
                            streamObserver.e = flowFuture;
                            // The same list object is passed to both the resolver and this
                            // listener task.
                            ListenerTask listenerTask = new ListenerTask(streamObserver, list, cameraInfo, 19, false);
                            DirectExecutor executor3 = kotlin.collections.b_2.r();
                            flowFuture.addListener(new CallbackRunner(0, flowFuture, listenerTask), executor3);
                            streamObserver.f = true;
                        }
                    } else {
                        streamObserver.a(PreviewView.StreamState.IDLE);
                        if (streamObserver.f) {
                            streamObserver.f = false;
                            Future flowFuture = streamObserver.e;
                            if (flowFuture != null) {
                                // cancel(false) stops the chain without interrupting work that is
                                // already running.
                                flowFuture.cancel(false);
                                streamObserver.e = null;
                            }
                        }
                    }
                }
                return;
            }
            case 25: {
                WorkProcessor workProcessor = (WorkProcessor) this.first;
                WorkId workId = (WorkId) this.second;
                synchronized (workProcessor.lock) {
                    // Listeners run while the lock is held, so a listener that blocks stalls every
                    // other user of the lock. Each listener receives false for this work id.
                    for (WorkListener listener : (ArrayList<WorkListener>) workProcessor.listeners) {
                        listener.onExecuted(workId, false);
                    }
                }
                return;
            }
            case 26: {
                WorkRunner workRunner = (WorkRunner) this.first;
                BaseFuture workerFuture = (androidx.work.impl.utils.futures.b_2) this.second;
                // Cancellation of the result future is passed on to the worker future, with
                // interruption allowed. Any other outcome leaves the worker untouched.
                if (workRunner.resultFuture.value instanceof CancelledState) {
                    workerFuture.cancel(true);
                }
                return;
            }
            case 27: {
                Owner owner = (Owner) this.first;
                Token token = (Token) this.second;
                ((ImageLoader) owner.loader).handleToken(token, 3);
                return;
            }
            case 28: {
                CameraProvider cameraProvider = (CameraProvider) ((ProviderFuture) this.second).get();
                CycleRulerFragment cycleRulerFragment = (CycleRulerFragment) this.first;
                cycleRulerFragment.cameraProvider = cameraProvider;
                int lensFacing;
                // Same lens choice as kind 21, stored in rulerMode.
                if (cameraProvider != null ? cameraProvider.hasCamera(CameraSelector.firstSelector) : false) {
                    lensFacing = 1;
                } else {
                    CameraProvider currentProvider = cycleRulerFragment.cameraProvider;
                    if (currentProvider != null ? currentProvider.hasCamera(CameraSelector.secondSelector) : false) {
                        lensFacing = 0;
                    } else {
                        lensFacing = -999;
                    }
                }
                cycleRulerFragment.rulerMode = lensFacing;
                if (lensFacing != -999) {
                    LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                    int rulerMode = cycleRulerFragment.rulerMode;
                    com.bumptech.glide.c_2.g("The specified lens facing is invalid.", rulerMode != -1);
                    linkedHashSet.add(new LensFilter(rulerMode));
                    CameraSelector bubbleLevelConfig = new CameraSelector();
                    bubbleLevelConfig.filters = linkedHashSet;
                    if (cycleRulerFragment.imageCapture == null) {
                        ConfigBuilder configBuilder = new ConfigBuilder(2);
                        configBuilder.applyPreviewDefaults();
                        configBuilder.applyDisplayDefaults();
                        cycleRulerFragment.imageCapture = configBuilder.build();
                    }
                    if (cycleRulerFragment.previewView == null) {
                        UseCaseBuilder useCaseBuilder = new UseCaseBuilder(1);
                        OptionKey flashModeKey = CaptureDefaults.flashMode;
                        Integer flashMode = 1;
                        MutableOptions options = useCaseBuilder.options;
                        options.insertOption(flashModeKey, flashMode);
                        useCaseBuilder.applyDefaults();
                        options.insertOption(OptionKeys.rotation, 0);
                        cycleRulerFragment.previewView = useCaseBuilder.build();
                    }
                    if (cycleRulerFragment.recorder == null) {
                        ConfigBuilder configBuilder2 = new ConfigBuilder(1);
                        // Unlike kind 21 and the default branch, strategy 2 and depth 0 are
                        // inserted before the analysis defaults, and the analyzer is always set,
                        // on the main executor of the fragment's context.
                        OptionKey strategyKey = AnalysisConfig.strategy;
                        Integer strategy = 2;
                        MutableOptions options = configBuilder2.options;
                        options.insertOption(strategyKey, strategy);
                        options.insertOption(AnalysisConfig.depth, 0);
                        configBuilder2.applyAnalysisDefaults();
                        options.insertOption(OptionKeys.rotation, 0);
                        AnalysisConfig analysisConfig = new AnalysisConfig(ConfigFactory.fromOptions(options));
                        ConfigValidator.validate(analysisConfig);
                        ImageAnalysis imageAnalysis = new ImageAnalysis(analysisConfig);
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached to a context.
                        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(cycleRulerFragment.requireContext()),
                                new FragmentHolder(cycleRulerFragment, 21));
                        cycleRulerFragment.recorder = imageAnalysis;
                    }
                    CameraProvider cameraProvider5 = cycleRulerFragment.cameraProvider;
                    if (cameraProvider5 != null) {
                        cameraProvider5.unbindAll();
                    }
                    BoundCamera imageLoader = cycleRulerFragment.imageLoader;
                    if (imageLoader != null) {
                        CameraInfoRef cameraInfo = imageLoader.cameraInternal.cameraInfo;
                        cameraInfo.source.getCameraState().j(cycleRulerFragment);
                    }
                    try {
                        CameraProvider cameraProvider6 = cycleRulerFragment.cameraProvider;
                        cycleRulerFragment.imageLoader = cameraProvider6 != null
                                ? cameraProvider6.bind(cycleRulerFragment, bubbleLevelConfig, cycleRulerFragment.imageCapture,
                                        cycleRulerFragment.previewView, cycleRulerFragment.recorder)
                                : null;
                        androidx.camera.core.c_2 imageCapture = cycleRulerFragment.imageCapture;
                        if (imageCapture != null) {
                            imageCapture.D(((RoundedRulerBindingBase) cycleRulerFragment.getBinding()).cameraView.getSurfaceProvider());
                        }
                        BoundCamera boundCamera = cycleRulerFragment.imageLoader;
                        if (boundCamera != null) {
                            cameraInfoRef = boundCamera.cameraInternal.cameraInfo;
                        }
                        Intrinsics.checkNotNull(cameraInfoRef);
                        androidx.lifecycle.c0_2 cameraState = cameraInfoRef.source.getCameraState();
                        CycleRulerCallback cycleRulerCallback = new CycleRulerCallback(cycleRulerFragment, 3);
                        cameraState.e(cycleRulerFragment, new androidx.lifecycle.v0_2(2, cycleRulerCallback));
                    } catch (Exception ex) {
                        // rotation serves as the retry counter, with the same limit of three
                        // retries as kind 21, and retries go through initCamera.
                        int rotation = cycleRulerFragment.rotation;
                        if (rotation < 3) {
                            cycleRulerFragment.rotation = rotation + 1;
                            cycleRulerFragment.initCamera();
                        }
                    }
                }
                return;
            }
            default: {
                // Every kind without its own case lands here. This is the CameraAngleFragment form
                // of kind 21, with captureController as the provider, mode as the lens choice and
                // pendingCount as the retry counter.
                CameraProvider cameraProvider = (CameraProvider) ((ProviderFuture) this.second).get();
                CameraAngleFragment cameraAngleFragment = (CameraAngleFragment) this.first;
                cameraAngleFragment.captureController = cameraProvider;
                int lensFacing;
                if (cameraProvider != null ? cameraProvider.hasCamera(CameraSelector.firstSelector) : false) {
                    lensFacing = 1;
                } else {
                    CameraProvider currentProvider = cameraAngleFragment.captureController;
                    if (currentProvider != null ? currentProvider.hasCamera(CameraSelector.secondSelector) : false) {
                        lensFacing = 0;
                    } else {
                        lensFacing = -999;
                    }
                }
                cameraAngleFragment.mode = lensFacing;
                if (lensFacing != -999) {
                    LinkedHashSet set2 = new LinkedHashSet<>();
                    int mode = cameraAngleFragment.mode;
                    com.bumptech.glide.c_2.g("The specified lens facing is invalid.", mode != -1);
                    set2.add(new LensFilter(mode));
                    CameraSelector cameraSelector3 = new CameraSelector();
                    cameraSelector3.filters = set2;
                    if (cameraAngleFragment.camera == null) {
                        ConfigBuilder builder = new ConfigBuilder(2);
                        builder.applyPreviewDefaults();
                        builder.applyDisplayDefaults();
                        cameraAngleFragment.camera = builder.build();
                    }
                    if (cameraAngleFragment.galleryHelper == null) {
                        UseCaseBuilder useCase2 = new UseCaseBuilder(1);
                        OptionKey flashModeKey = CaptureDefaults.flashMode;
                        Integer flashMode = 1;
                        MutableOptions options = useCase2.options;
                        options.insertOption(flashModeKey, flashMode);
                        useCase2.applyDefaults();
                        options.insertOption(OptionKeys.rotation, 0);
                        cameraAngleFragment.galleryHelper = useCase2.build();
                    }
                    if (cameraAngleFragment.previewHelper == null) {
                        ConfigBuilder builder = new ConfigBuilder(1);
                        builder.applyAnalysisDefaults();
                        OptionKey rotationKey = OptionKeys.rotation;
                        Integer rotation = 0;
                        MutableOptions options = builder.options;
                        options.insertOption(rotationKey, rotation);
                        AnalysisConfig analysisConfig = new AnalysisConfig(ConfigFactory.fromOptions(options));
                        ConfigValidator.validate(analysisConfig);
                        ImageAnalysis previewHelper = new ImageAnalysis(analysisConfig);
                        ExecutorService executor = cameraAngleFragment.executor;
                        // The analyzer is attached only when the fragment has an executor.
                        if (executor != null) {
                            previewHelper.setAnalyzer(executor, new AdLoadCallback(27, new CallbackFactory(1)));
                        }
                        cameraAngleFragment.previewHelper = previewHelper;
                    }
                    CameraProvider captureController2 = cameraAngleFragment.captureController;
                    if (captureController2 != null) {
                        captureController2.unbindAll();
                    }
                    BoundCamera imageHelper = cameraAngleFragment.imageHelper;
                    if (imageHelper != null) {
                        CameraInfoRef cameraInfo = imageHelper.cameraInternal.cameraInfo;
                        cameraInfo.source.getCameraState().j(cameraAngleFragment);
                    }
                    try {
                        CameraProvider captureController3 = cameraAngleFragment.captureController;
                        cameraAngleFragment.imageHelper = captureController3 != null
                                ? captureController3.bind(cameraAngleFragment, cameraSelector3, cameraAngleFragment.camera,
                                        cameraAngleFragment.galleryHelper, cameraAngleFragment.previewHelper)
                                : null;
                        androidx.camera.core.c_2 camera2 = cameraAngleFragment.camera;
                        if (camera2 != null) {
                            camera2.D(((CameraBindingBase) cameraAngleFragment.getBinding()).cameraView.getSurfaceProvider());
                        }
                        BoundCamera boundCamera = cameraAngleFragment.imageHelper;
                        if (boundCamera != null) {
                            cameraInfoRef = boundCamera.cameraInternal.cameraInfo;
                        }
                        Intrinsics.checkNotNull(cameraInfoRef);
                        androidx.lifecycle.c0_2 cameraState = cameraInfoRef.source.getCameraState();
                        CameraStateCallback cameraStateCallback = new CameraStateCallback(cameraAngleFragment, 1);
                        cameraState.e(cameraAngleFragment, new androidx.lifecycle.v0_2(3, cameraStateCallback));
                    } catch (Exception ex) {
                        int pendingCount = cameraAngleFragment.pendingCount;
                        // At most three retries through startCamera, after which exceptions are
                        // swallowed.
                        if (pendingCount < 3) {
                            cameraAngleFragment.pendingCount = pendingCount + 1;
                            cameraAngleFragment.startCamera();
                        }
                    }
                }
                return;
            }
        }
    }
}
