package app.dispatch;

import android.app.Application;
import android.hardware.camera2.CameraCaptureSession;
import android.os.AsyncTask;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.b0_2;

import com.android.billingclient.api.j0_2;

import http.ServerResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import gift.GiftManager;

import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomRandomDialog;

import capture.SurfaceTicket;

/**
 * Runnable shared by several call sites; {@code kind} selects the task that {@link #run()} performs.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last argument here, unlike the other handlers, which take it first.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    /**
     * Any failure, including a missing font provider, goes to loadCallback and shuts the executor
     * down.
     */
    private final void initEmojiCompat() {
        com.airbnb.lottie.c_2 loader = (com.airbnb.lottie.c_2) this.first;
        com.bumptech.glide.c_2 loadCallback = (com.bumptech.glide.c_2) this.second;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
        loader.getClass();
        try {
            b0_2 fontConfig = emoji.FontConfigs.create(loader.S);
            if (fontConfig == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            fonts.FontMetadataLoader metadataLoader = (fonts.FontMetadataLoader) fontConfig.b;
            synchronized (metadataLoader.lock) {
                // The executor is assigned under the loader's lock, before load() can use it.
                metadataLoader.executor = threadPoolExecutor;
            }
            ((fonts.MetadataLoader) fontConfig.b).load(new fonts.LoaderCallback(loadCallback, threadPoolExecutor));
        } catch (Throwable error) {
            loadCallback.q(error);
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void run() {
        boolean succeeded = true;
        switch (this.kind) {
            case 0:
                if (((GlProcessor) this.first).active) {
                    ((Runnable) this.second).run();
                } else {
                    ((Runnable) this.third).run();
                }
                return;
            case 1:
                // Only a RuntimeException from init is routed to third; an Error propagates out of
                // run().
                GlProcessor processor = (GlProcessor) this.first;
                processor.getClass();
                try {
                    processor.renderer.init((s.s_2) this.second);
                    ((androidx.concurrent.futures.b_2) this.third).a(null);
                } catch (RuntimeException error) {
                    ((androidx.concurrent.futures.b_2) this.third).b(error);
                }
                return;
            case 2:
                ((app.util.EntryProcessor) this.first).process((ProcessingTarget) this.second, (Map.Entry) this.third);
                return;
            case 3:
                // The current surface is always closed first. If the callback was invalidated, the
                // flag is cleared and the new ticket is marked unused and finished instead of
                // adopted. Otherwise the ticket is adopted, and if it cannot complete yet, the
                // holder is sized to the requested resolution.
                app.tasks.SurfaceCallback surfaceCallback = ((app.tasks.SurfacePreview) this.first).callback;
                surfaceCallback.closeSurface();
                if (surfaceCallback.invalidated) {
                    surfaceCallback.invalidated = false;
                    SurfaceTicket ticket = (SurfaceTicket) this.second;
                    ticket.markUnused();
                    ticket.completer.a(null);
                } else {
                    surfaceCallback.request = (SurfaceTicket) this.second;
                    surfaceCallback.listener = (app.tasks.SurfaceListener) this.third;
                    Size size = surfaceCallback.request.resolution;
                    surfaceCallback.targetSize = size;
                    surfaceCallback.surfaceProvided = false;
                    if (!surfaceCallback.tryToComplete()) {
                        logging.Logger.isLoggable("SurfaceViewImpl");
                        surfaceCallback.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            case 4:
                app.util.AdLoadCallback adLoadCallback = (app.util.AdLoadCallback) this.first;
                http.ClientCall call = (http.ClientCall) adLoadCallback.second;
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived still gets IOException("Canceled").
                boolean canceled = call.transmitter.isCanceled();
                http.ResponseCallback responseCallback = (http.ResponseCallback) this.second;
                if (canceled) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse(call, (ServerResponse) this.third);
                }
                return;
            case 5:
                app.util.AdLoadCallback adLoadCallback2 = (app.util.AdLoadCallback) this.first;
                ((http.ResponseCallback) this.second).onFailure((http.ClientCall) adLoadCallback2.second, (Throwable) this.third);
                return;
            case 6:
                // The callback and its executor are keyed by the same object; registering it again
                // replaces the executor.
                app.tasks.CallbackRegistry registry = ((promotion.ui.listener.CameraHost) this.first).callbackRegistry;
                ((HashSet) registry.callbacks).add((camera.SessionCallback) this.third);
                ((ArrayMap) registry.executors).put((camera.SessionCallback) this.third, (Executor) this.second);
                return;
            case 7:
                Application application = (Application) this.second;
                // Unless skipCache is set, the cached gift, dialog and EQ files under the
                // directory in first are parsed first. The first exception stops the remaining
                // reads and is only printed.
                if (!GiftManager.skipCache) {
                    try {
                        File file = new File(((String) this.first) + "/gift.xml");
                        FileInputStream fileInputStream = new FileInputStream(file);
                        GiftManager.giftList = new j0_2(application.getApplicationContext(), 1).f(fileInputStream);
                        fileInputStream.close();
                        File file2 = new File(((String) this.first) + "/dialog.xml");
                        FileInputStream fileInputStream2 = new FileInputStream(file2);
                        GiftManager.dialogList = new j0_2(application.getApplicationContext(), 0).f(fileInputStream2);
                        fileInputStream2.close();
                        File file3 = new File(((String) this.first) + "/EQ.xml");
                        FileInputStream fileInputStream3 = new FileInputStream(file3);
                        // The EQ parse result is not stored here.
                        new j0_2(application.getApplicationContext(), 2).f(fileInputStream3);
                        fileInputStream3.close();
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                }
                // The three downloads always start, each on its own new cached thread pool.
                AsyncTask giftTask = new gift.GiftLoadTask(application, (String) this.first, GiftManager.options, (gift.GiftLoadCallback) this.third);
                AsyncTask dialogTask = new gift.XmlLoadTask(application, (String) this.first, GiftManager.options, "/dialog.xml", 0, new gift.XmlResultHandler(0));
                AsyncTask eqTask = new gift.XmlLoadTask(application, (String) this.first, GiftManager.options, "/EQ.xml", 2, new gift.XmlResultHandler(1));
                giftTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[]{GiftManager.baseUrl + GiftManager.giftPath});
                dialogTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[]{promotion.ui.listener.TextUtils2.concat(new StringBuilder().append(GiftManager.baseUrl).append("V3"), GiftManager.appPath, "/DialogApp.xml")});
                eqTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[]{GiftManager.baseUrl.concat("V3/EQ.xml")});
                return;
            case 8:
                sessions.SessionNotifier.surfacePrepared(((sessions.SessionListener) this.first).target, (CameraCaptureSession) this.second, (Surface) this.third);
                return;
            case 9:
                calibration.CalibrationTouchHelper touchHelper = (calibration.CalibrationTouchHelper) this.first;
                touchHelper.getClass();
                adconfig.AdConfigKey adConfigKey = com.fenvaro.promotion.ads.helper.AdsHelper.configKey;
                Application application2 = (Application) this.second;
                // The dialog only loads an ad when the provider already holds an exit ad.
                if (com.fenvaro.promotion.ads.helper.AdsHelperProvider.getInstance(application2).exitAd != null) {
                    ((ExitBottomRandomDialog) touchHelper.dialog).loadAd(application2, (ViewGroup) this.third);
                }
                return;
            case 10:
                initEmojiCompat();
                return;
            case 11:
                ((capture.ImageQueue) this.first).start((ExecutorService) this.second, (executors.TaskCallback) this.third);
                return;
            case 12:
                ((androidx.camera.core.impl.utils.executor.b_2) this.first).execute(new promotion.ui.listener.TaskRunnable(22, (futures.SourceFuture) this.second, (androidx.concurrent.futures.b_2) this.third));
                return;
            case 13:
                c0_2 liveData = (f0_2) ((app.util.AdLoadCallback) this.first).first;
                camera.LiveSource previousSource = (camera.LiveSource) this.second;
                // A null previous source skips the first call.
                if (previousSource != null) {
                    liveData.i(previousSource);
                }
                liveData.f((camera.LiveSource) this.third);
                return;
            // succeeded starts true and stays true when waiting is interrupted or fails, so
            // listeners then report success.
            default:
                work.WorkProcessor workProcessor = (work.WorkProcessor) this.first;
                workfutures.Awaitable future = (androidx.work.impl.utils.futures.b_2) this.second;
                work.WorkRunner runner = (work.WorkRunner) this.third;
                workProcessor.getClass();
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    succeeded = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException unused) {
                }
                synchronized (workProcessor.lock) {
                    app.util.WorkKey workKey = com.bumptech.glide.c_2.k(runner.spec);
                    String id = workKey.id;
                    // The runner is removed only if the map still holds this same runner for the
                    // id, so a newer runner registered under that id survives.
                    if (workProcessor.getRunner(id) == runner) {
                        workProcessor.removeRunner(id);
                    }
                    androidx.work.p_2.a().getClass();
                    // Listeners are notified while the lock is still held.
                    for (work.CompletionListener listener : (ArrayList<work.CompletionListener>) workProcessor.listeners) {
                        listener.onExecuted(workKey, succeeded);
                    }
                }
                return;
        }
    }
}
