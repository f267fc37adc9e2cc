/*
 * Binds a CameraX preview, a flash-on image capture and an image analysis to one of three screens
 * once a camera-provider future is ready, with kind choosing the screen: 21 for
 * CameraAngleActivity, 28 for CycleRulerFragment, and any other value for CameraAngleFragment.
 * Each branch blocks on the future, stores the provider on the screen, picks a back or front lens,
 * creates any missing use cases, unbinds everything, drops observers of the previously bound
 * camera, binds anew and observes the new camera's state. A failed bind bumps a counter on the
 * screen and asks it to start its camera again, up to three times.
 */
package promotion.ui.listener;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

import app.cameraangle.CameraStateCallback;
import app.level.callbacks.CycleRulerCallback;
import app.support.UiCallbackHandler;
import androidx.core.content.ContextCompat;
import binding.CameraAngleBindingBase;
import binding.CameraBindingBase;
import binding.RoundedRulerBindingBase;
import kotlin.jvm.internal.Intrinsics;
import ruler.bubble.level3.ui.activity.cameraangle.CameraAngleActivity;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment;

/** Runs one of several small tasks, chosen by {@code kind}, on its two arguments. */
public final class TaskRunnable implements Runnable {
    /**
     * kind picks the branch in run(), and first and second are cast to the types that branch
     * expects, so a mismatched pair fails with ClassCastException. Any kind without its own case
     * takes the default branch.
     */
    public final int kind;
    /**
     * The screen being set up: a CameraAngleActivity for kind 21, a CycleRulerFragment for kind
     * 28, and a CameraAngleFragment for any other kind.
     */
    public final Object first;
    /**
     * A ListenableFuture of ProcessCameraProvider in every branch; run() blocks on it until it
     * completes.
     */
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Waits with get(), blocking the calling thread until the provider is ready. An interruption,
     * failure or cancellation comes back as an unchecked IllegalStateException, and so does a
     * second argument that is not a future, because the unchecked cast fails inside the try.
     * Nothing in run() catches it, so run() ends before touching the screen.
     */
    private static ProcessCameraProvider providerOf(Object future) {
        try {
            return ((ListenableFuture<ProcessCameraProvider>) future).get();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Answers false for a null provider and also when the provider's own check throws, so a lens
     * whose availability can't be read counts as absent and the next choice is tried.
     */
    private static boolean hasCamera(ProcessCameraProvider provider, CameraSelector selector) {
        try {
            return provider != null && provider.hasCamera(selector);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public final void run() {
        // Stays null unless a camera-binding branch finds a bound camera.
        LiveData<CameraState> cameraState = null;
        // Each case ends in return, so no branch falls through into the next.
        switch (this.kind) {
            case 21: {
                // The provider is stored on the activity before any lens check, and the steps
                // below read it back through that field rather than through the local.
                ProcessCameraProvider cameraProvider = providerOf(this.second);
                CameraAngleActivity cameraAngleActivity = (CameraAngleActivity) this.first;
                cameraAngleActivity.cameraProvider = cameraProvider;
                int lensFacing;
                // Lens choice is 1 (back) when the provider has a back camera, otherwise 0 when it
                // has a front one, otherwise -999, which is stored but skips all setup below.
                if (hasCamera(cameraProvider, CameraSelector.DEFAULT_BACK_CAMERA)) {
                    lensFacing = 1;
                } else if (hasCamera(cameraAngleActivity.cameraProvider, CameraSelector.DEFAULT_FRONT_CAMERA)) {
                    lensFacing = 0;
                } else {
                    lensFacing = -999;
                }
                cameraAngleActivity.lensFacing = lensFacing;
                if (lensFacing != -999) {
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(cameraAngleActivity.lensFacing).build();
                    // Each of the three use cases is created only while its field is null, so a
                    // retry or a later run reuses the same Preview, ImageCapture and ImageAnalysis
                    // objects rather than building new ones.
                    if (cameraAngleActivity.camera == null) {
                        cameraAngleActivity.camera = new Preview.Builder().build();
                    }
                    if (cameraAngleActivity.previewUseCase == null) {
                        cameraAngleActivity.previewUseCase = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_ON).setTargetRotation(0).build();
                    }
                    if (cameraAngleActivity.imageAnalysisUseCase == null) {
                        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetRotation(0).build();
                        ExecutorService cameraExecutor = cameraAngleActivity.cameraExecutor;
                        // Without a cameraExecutor the analysis is bound with no analyzer. With
                        // one, each frame is closed at once, which releases it so the analysis
                        // keeps receiving new frames.
                        if (cameraExecutor != null) {
                            imageAnalysis.setAnalyzer(cameraExecutor, ImageProxy::close);
                        }
                        cameraAngleActivity.imageAnalysisUseCase = imageAnalysis;
                    }
                    ProcessCameraProvider cameraProvider2 = cameraAngleActivity.cameraProvider;
                    if (cameraProvider2 != null) {
                        // Unbinding everything first means the reused use cases from an earlier
                        // run are no longer bound when bindToLifecycle takes them again.
                        cameraProvider2.unbindAll();
                    }
                    Camera imageCaptureHolder = cameraAngleActivity.imageCaptureHolder;
                    // Observers on the previously bound camera's state are removed before
                    // rebinding, so that camera's state changes stop reaching the activity.
                    if (imageCaptureHolder != null) {
                        imageCaptureHolder.getCameraInfo().getCameraState().removeObservers(cameraAngleActivity);
                    }
                    try {
                        ProcessCameraProvider cameraProvider3 = cameraAngleActivity.cameraProvider;
                        // With a null provider the holder becomes null, which leaves cameraState
                        // null below.
                        cameraAngleActivity.imageCaptureHolder = cameraProvider3 != null
                                ? cameraProvider3.bindToLifecycle(cameraAngleActivity, cameraSelector, cameraAngleActivity.camera,
                                        cameraAngleActivity.previewUseCase, cameraAngleActivity.imageAnalysisUseCase)
                                : null;
                        Preview camera = cameraAngleActivity.camera;
                        if (camera != null) {
                            // The cast expects getBinding() to return a CameraAngleBindingBase
                            // whose cameraView supplies the preview surface.
                            camera.setSurfaceProvider(((CameraAngleBindingBase) cameraAngleActivity.getBinding()).cameraView.getSurfaceProvider());
                        }
                        Camera boundCamera = cameraAngleActivity.imageCaptureHolder;
                        if (boundCamera != null) {
                            cameraState = boundCamera.getCameraInfo().getCameraState();
                        }
                        // A null cameraState makes checkNotNull throw a NullPointerException, and
                        // the catch below treats it as a failed bind. For example, a null provider
                        // leads here and then to a retry.
                        Intrinsics.checkNotNull(cameraState);
                        UiCallbackHandler uiCallbackHandler = new UiCallbackHandler(cameraAngleActivity, 4);
                        // The activity is the lifecycle owner, so LiveData stops delivering state
                        // to the handler once the activity is destroyed.
                        cameraState.observe(cameraAngleActivity, uiCallbackHandler::invoke);
                    } catch (Exception ex) {
                        // previewWidth serves as the retry counter: at most three retries.
                        int previewWidth = cameraAngleActivity.previewWidth;
                        // Trace: previewWidth values 0, 1 and 2 each become 1, 2 and 3 and call
                        // startCamera again. Once the counter reaches 3, a failure is dropped
                        // silently.
                        if (previewWidth < 3) {
                            cameraAngleActivity.previewWidth = previewWidth + 1;
                            cameraAngleActivity.startCamera();
                        }
                    }
                }
                return;
            }
            // These are the same steps as kind 21, on a CycleRulerFragment. Here imageCapture
            // holds the Preview, previewView holds the ImageCapture, recorder holds the
            // ImageAnalysis and imageLoader holds the bound Camera.
            case 28: {
                ProcessCameraProvider cameraProvider = providerOf(this.second);
                CycleRulerFragment cycleRulerFragment = (CycleRulerFragment) this.first;
                cycleRulerFragment.cameraProvider = cameraProvider;
                int lensFacing;
                // Lens choice is 1 (back) when the provider has a back camera, otherwise 0 when it
                // has a front one, otherwise -999, stored in rulerMode.
                if (hasCamera(cameraProvider, CameraSelector.DEFAULT_BACK_CAMERA)) {
                    lensFacing = 1;
                } else if (hasCamera(cycleRulerFragment.cameraProvider, CameraSelector.DEFAULT_FRONT_CAMERA)) {
                    lensFacing = 0;
                } else {
                    lensFacing = -999;
                }
                cycleRulerFragment.rulerMode = lensFacing;
                if (lensFacing != -999) {
                    CameraSelector bubbleLevelConfig = new CameraSelector.Builder().requireLensFacing(cycleRulerFragment.rulerMode).build();
                    if (cycleRulerFragment.imageCapture == null) {
                        cycleRulerFragment.imageCapture = new Preview.Builder().build();
                    }
                    if (cycleRulerFragment.previewView == null) {
                        cycleRulerFragment.previewView = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_ON).setTargetRotation(0).build();
                    }
                    if (cycleRulerFragment.recorder == null) {
                        // Unlike the default branch, keep-only-latest and depth 0 are set, and the
                        // analyzer is always set, on the main executor of the fragment's context.
                        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                                .setImageQueueDepth(0).setTargetRotation(0).build();
                        // requireContext() throws IllegalStateException when the fragment has no
                        // context. This happens outside the try, so it ends run() instead of
                        // triggering a retry.
                        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(cycleRulerFragment.requireContext()), ImageProxy::close);
                        cycleRulerFragment.recorder = imageAnalysis;
                    }
                    ProcessCameraProvider cameraProvider5 = cycleRulerFragment.cameraProvider;
                    if (cameraProvider5 != null) {
                        // As in kind 21, unbinding and removing the old camera's observers come
                        // before the new bind, so the reused use cases are free to bind again.
                        cameraProvider5.unbindAll();
                    }
                    Camera imageLoader = cycleRulerFragment.imageLoader;
                    if (imageLoader != null) {
                        imageLoader.getCameraInfo().getCameraState().removeObservers(cycleRulerFragment);
                    }
                    try {
                        ProcessCameraProvider cameraProvider6 = cycleRulerFragment.cameraProvider;
                        cycleRulerFragment.imageLoader = cameraProvider6 != null
                                ? cameraProvider6.bindToLifecycle(cycleRulerFragment, bubbleLevelConfig, cycleRulerFragment.imageCapture,
                                        cycleRulerFragment.previewView, cycleRulerFragment.recorder)
                                : null;
                        Preview imageCapture = cycleRulerFragment.imageCapture;
                        if (imageCapture != null) {
                            // The cast expects getBinding() to return a RoundedRulerBindingBase
                            // whose cameraView supplies the preview surface.
                            imageCapture.setSurfaceProvider(((RoundedRulerBindingBase) cycleRulerFragment.getBinding()).cameraView.getSurfaceProvider());
                        }
                        Camera boundCamera = cycleRulerFragment.imageLoader;
                        if (boundCamera != null) {
                            cameraState = boundCamera.getCameraInfo().getCameraState();
                        }
                        // A null provider or bound camera ends up here as a NullPointerException,
                        // which is handled by the catch as a failed bind.
                        Intrinsics.checkNotNull(cameraState);
                        CycleRulerCallback cycleRulerCallback = new CycleRulerCallback(cycleRulerFragment, 3);
                        // State changes reach CycleRulerCallback's invoke, with the fragment as
                        // the lifecycle owner.
                        cameraState.observe(cycleRulerFragment, cycleRulerCallback::invoke);
                    } catch (Exception ex) {
                        // rotation serves as the retry counter: at most three retries, through
                        // initCamera.
                        int rotation = cycleRulerFragment.rotation;
                        // Trace: rotation 2 becomes 3 and calls initCamera once more. A later
                        // failure, with rotation already 3, does nothing.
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
                // of kinds 21 and 28, with captureController as the provider, mode as the lens choice and
                // pendingCount as the retry counter.
                ProcessCameraProvider cameraProvider = providerOf(this.second);
                CameraAngleFragment cameraAngleFragment = (CameraAngleFragment) this.first;
                // captureController holds the provider in this branch, and the front-lens check
                // below reads it back from this field.
                cameraAngleFragment.captureController = cameraProvider;
                int lensFacing;
                if (hasCamera(cameraProvider, CameraSelector.DEFAULT_BACK_CAMERA)) {
                    lensFacing = 1;
                } else if (hasCamera(cameraAngleFragment.captureController, CameraSelector.DEFAULT_FRONT_CAMERA)) {
                    lensFacing = 0;
                } else {
                    lensFacing = -999;
                }
                cameraAngleFragment.mode = lensFacing;
                if (lensFacing != -999) {
                    CameraSelector cameraSelector3 = new CameraSelector.Builder().requireLensFacing(cameraAngleFragment.mode).build();
                    if (cameraAngleFragment.camera == null) {
                        cameraAngleFragment.camera = new Preview.Builder().build();
                    }
                    if (cameraAngleFragment.galleryHelper == null) {
                        cameraAngleFragment.galleryHelper = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_ON).setTargetRotation(0).build();
                    }
                    if (cameraAngleFragment.previewHelper == null) {
                        // No backpressure strategy or queue depth is set here, so the library
                        // defaults apply, unlike kind 28.
                        ImageAnalysis previewHelper = new ImageAnalysis.Builder().setTargetRotation(0).build();
                        ExecutorService executor = cameraAngleFragment.executor;
                        // Without an executor no analyzer is set, as in kind 21. With one, each
                        // frame is closed as soon as it arrives.
                        if (executor != null) {
                            previewHelper.setAnalyzer(executor, ImageProxy::close);
                        }
                        cameraAngleFragment.previewHelper = previewHelper;
                    }
                    ProcessCameraProvider captureController2 = cameraAngleFragment.captureController;
                    if (captureController2 != null) {
                        // Unbinding and observer removal happen before the bind, in the same order
                        // as the other branches.
                        captureController2.unbindAll();
                    }
                    Camera imageHelper = cameraAngleFragment.imageHelper;
                    if (imageHelper != null) {
                        imageHelper.getCameraInfo().getCameraState().removeObservers(cameraAngleFragment);
                    }
                    try {
                        ProcessCameraProvider captureController3 = cameraAngleFragment.captureController;
                        cameraAngleFragment.imageHelper = captureController3 != null
                                ? captureController3.bindToLifecycle(cameraAngleFragment, cameraSelector3, cameraAngleFragment.camera,
                                        cameraAngleFragment.galleryHelper, cameraAngleFragment.previewHelper)
                                : null;
                        Preview camera2 = cameraAngleFragment.camera;
                        if (camera2 != null) {
                            // The cast expects getBinding() to return a CameraBindingBase whose
                            // cameraView supplies the preview surface.
                            camera2.setSurfaceProvider(((CameraBindingBase) cameraAngleFragment.getBinding()).cameraView.getSurfaceProvider());
                        }
                        Camera boundCamera = cameraAngleFragment.imageHelper;
                        if (boundCamera != null) {
                            cameraState = boundCamera.getCameraInfo().getCameraState();
                        }
                        // A null provider or bound camera ends up here as a NullPointerException
                        // and goes to the retry in the catch.
                        Intrinsics.checkNotNull(cameraState);
                        CameraStateCallback cameraStateCallback = new CameraStateCallback(cameraAngleFragment, 1);
                        cameraState.observe(cameraAngleFragment, cameraStateCallback::invoke);
                    } catch (Exception ex) {
                        int pendingCount = cameraAngleFragment.pendingCount;
                        // Trace: pendingCount values 0, 1 and 2 each lead to another startCamera
                        // call. At 3, a failure is dropped.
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
