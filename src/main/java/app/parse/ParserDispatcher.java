/*
 * ParserDispatcher is one final class that implements many callback interfaces, and the kind fixed
 * at construction picks the branch each switching method runs. read turns JSON objects into
 * ThreadEntry (kind 0) or ImageEntry (kind 1) values, or hands off to ReportJson. c runs work only
 * when its flag is true: crash-shield setup and instrument upload (kind 9), error-report upload
 * (kind 10), or monitor start (other kinds). apply, dispatchLifecycle, createComponent and
 * onApplyWindowInsets also switch on kind. A kind a method does not list falls to that method's
 * default branch, while convert and attachPreviewSurface ignore kind.
 */
package app.parse;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Base64;
import android.util.JsonReader;
import android.view.Surface;
import android.view.View;

import appcore.CoreApp;

import camera.CameraConfig;
import camera.CameraDefaults;
import camera.PreviewSurfaceRequest;
import camera.SurfaceSupplier;

import app.dispatch.ResourceReleaseConsumer;

import com.facebook.appevents.RecordNameDialog;
import com.facebook.f0_2;
import com.facebook.internal.FeatureManager$Feature;
import com.facebook.internal.g_2;
import com.facebook.internal.l_2;
import com.facebook.internal.w_2;
import com.facebook.q;
import com.facebook.y_2;
import com.facebook.z_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.ComponentCreator;
import components.ComponentSource;

import crash.CrashHandler;

import encoding.EncoderConfig;

import errorreport.ErrorReport;

import function.Mapper;

import graphics.InsetValues;

import info.InfoProvider;

import insets.InsetsListener;
import insets.WindowInsetsWrapper;

import instrument.InstrumentReport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.LifecycleDispatcher;
import lifecycle.LifecycleEvent;
import lifecycle.LifecycleTarget;

import media.MediaScanner;

import monitor.MonitorStarter;
import monitor.PeriodicCheck;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import report.EntryList;
import report.ImageEntry;
import report.Report;
import report.ThreadEntry;

import request.RequestFactory;

import service.ServiceController;
import service.ServicePlugin;

import shape.AbsoluteCornerValue;
import shape.AdjustedCornerValue;
import shape.CornerValue;
import shape.CornerValueOperator;

import shield.CrashShield;

import sorting.KeyedComparator;

import startup.SdkStartup;

import support.CaptureSupport;
import support.StringSupport;

import util.LayoutUtils;
import util.Lists;

public final class ParserDispatcher implements JsonParser, Mapper, g_2, y6.c_2,
        LifecycleDispatcher, InsetsListener, CornerValueOperator, ComponentCreator, SurfaceSupplier {
    /**
     * Final selector read by the switching methods. For example, kind 2 is not listed in read, so
     * read goes to ReportJson.readEntry.
     */
    public final int kind;

    public ParserDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing unless onKill is true. It installs the crash handler, and then, only if the
     * CrashShield feature check passes, queues one upload per valid instrument report and turns
     * CrashShield on.
     */
    private void setUpCrashShield(boolean onKill) {
        if (onKill) {
            // Holding the lock makes the null check and the install one step, so two callers
            // cannot both see null and chain two handlers.
            synchronized (CrashHandler.lock) {
                q sdk = q.a;
                if (f0_2.c()) {
                    SdkStartup.onSdkReady();
                }
                if (CrashHandler.instance == null) {
                    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    // The previous default handler is passed into the new CrashHandler before the
                    // new one becomes the default, so an existing CrashHandler.instance is never
                    // replaced.
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultHandler));
                }
            }
            l_2 featureManager = l_2.a;
            if (l_2.b(FeatureManager$Feature.CrashShield)) {
                RecordNameDialog.crashShieldEnabled = true;
                if (f0_2.c() && !LayoutUtils.isDisabled()) {
                    File reportDir = LayoutUtils.getReportDir();
                    File[] reportFiles;
                    // A missing directory, or a null from listFiles (as File.listFiles returns
                    // when the path cannot be listed), both become an empty array, so the loop
                    // runs zero times and no batch is sent.
                    if (reportDir == null) {
                        reportFiles = new File[0];
                    } else {
                        reportFiles = reportDir.listFiles(new w_2(6));
                        if (reportFiles == null) {
                            reportFiles = new File[0];
                        }
                    }

                    ArrayList requests = new ArrayList();
                    int fileCount = reportFiles.length;

                    for (int index = 0; index < fileCount; ++index) {
                        File reportFile = reportFiles[index];
                        InstrumentReport report = com.facebook.appevents.CameraScreenHelpers.readInstrumentReport(reportFile);
                        // Invalid reports are skipped. A JSONException while building the payload
                        // drops only that report, and the loop goes on to the next file.
                        if (report.isValid()) {
                            JSONObject payload = new JSONObject();

                            try {
                                payload.put("crash_shield", report.toString());
                                String graphRequestField = com.facebook.x_2.j;
                                String path = String.format("%s/instruments", new Object[]{q.b()});
                                requests.add(RequestFactory.newPostRequest(null, path, payload, new com.facebook.d_2(report, 2)));
                            } catch (JSONException e) {
                            }
                        }
                    }

                    // An empty list means no file produced a request, so no batch is built or
                    // executed.
                    if (!requests.isEmpty()) {
                        z_2 batch = new z_2(requests);
                        String graphRequestField = com.facebook.x_2.j;
                        MediaScanner.prepareBatch(batch);
                        (new y_2(batch)).executeOnExecutor(q.c(), new Void[0]);
                    }
                }

                // Set once the feature check passes, whether or not any report was uploaded.
                CrashShield.enabled = true;
            }

            l_2 featureManagerInstance = l_2.a;
            l_2.b(FeatureManager$Feature.ThreadCheck);
        }

    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (this.kind) {
            case 0: {
                Integer importance = null;
                String threadName = null;
                EntryList frames = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "name":
                            threadName = reader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            importance = reader.nextInt();
                            break;
                        // Each element of the frames array is parsed by a kind-2 dispatcher, whose
                        // read falls to the default branch and so calls ReportJson.readEntry.
                        case "frames":
                            // frames are read with the kind 2 parser
                            frames = ReportJson.readList(reader, new ParserDispatcher(2));
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Each missing name is added with a leading space, so the message lists them after
                // the colon.
                String missing = "";
                if (threadName == null) {
                    missing += " name";
                }
                if (importance == null) {
                    missing += " importance";
                }
                if (frames == null) {
                    missing = StringSupport.concat(missing, " frames");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                } else {
                    return new ThreadEntry(threadName, importance, frames);
                }
            }
            // Kind 1 requires baseAddress, size and name. uuid is optional and stays null when
            // absent, and ImageEntry receives that null.
            case 1: {
                Long baseAddress = null;
                String imageName = null;
                String uuid = null;
                Long size = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            break;
                        case "size":
                            size = reader.nextLong();
                            break;
                        case "name":
                            imageName = reader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "uuid":
                            // The uuid arrives Base64-encoded, and its decoded bytes become a
                            // String through Report.CHARSET. Input that is not valid Base64 makes
                            // Base64.decode throw IllegalArgumentException.
                            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                            uuid = new String(uuidBytes, Report.CHARSET);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                String missing = "";
                if (baseAddress == null) {
                    missing += " baseAddress";
                }
                if (size == null) {
                    missing += " size";
                }
                if (imageName == null) {
                    missing = StringSupport.concat(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                } else {
                    return new ImageEntry(baseAddress, imageName, uuid, size);
                }
            }
            // Every other kind lands here, including kind 2, which the frames list uses.
            default:
                return ReportJson.readEntry(reader);
        }
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 3:
                return Boolean.TRUE;
            case 5:
                // true is boxed to Boolean.TRUE and matched with equals. For example, [false,
                // true] gives true, an empty list gives false, and an input that is not a List
                // throws ClassCastException.
                return ((List)o).contains(true);
            case 7:
                int flags = CaptureSupport.flags;
                return false;
            case 12:
                EncoderConfig.INSTANCE.getClass();
                return ReportJson.encoder.encode((Report) o).getBytes(Charset.forName("UTF-8"));
            default:
                CameraConfig defaultConfig = CameraDefaults.DEFAULT;
                return null;
        }
    }

    @Override
    public void attachPreviewSurface(PreviewSurfaceRequest surfaceRequest) {
        SurfaceTexture texture = new SurfaceTexture(0);
        // The default buffer size must match the requested resolution before the Surface is
        // created and handed out.
        texture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        surfaceRequest.provideSurface(surface, kotlin.collections.DeviceHelpers.directExecutor(), new ResourceReleaseConsumer(2, surface, texture));
    }

    @Override
    public void c(boolean onKill) {
        switch (this.kind) {
            case 9:
                this.setUpCrashShield(onKill);
                break;
            case 10:
                if (onKill) {
                    q sdk = q.a;
                    if (f0_2.c() && !LayoutUtils.isDisabled()) {
                        File reportDir = LayoutUtils.getReportDir();
                        File[] reportFiles;
                        if (reportDir == null) {
                            reportFiles = new File[0];
                        } else {
                            File[] listedFiles = reportDir.listFiles(new w_2(7));
                            // Unlike the kind 9 path, there is no fallback here. A null from
                            // listFiles makes checkNotNullExpressionValue throw
                            // NullPointerException.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listedFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                            reportFiles = listedFiles;
                        }

                        ArrayList reports = new ArrayList();
                        int fileCount = reportFiles.length;

                        for (int index = 0; index < fileCount; ++index) {
                            File reportFile = reportFiles[index];
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportFile, "file");
                            ErrorReport report = new ErrorReport();
                            String fileName = reportFile.getName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileName, "file.name");
                            report.fileName = fileName;
                            JSONObject reportJson = LayoutUtils.readReport(report.fileName);
                            // When the JSON is read, timestamp defaults to 0, so its null check
                            // rejects only files whose JSON could not be read. error_message has
                            // no fallback, so reports without it are dropped.
                            if (reportJson != null) {
                                report.timestamp = reportJson.optLong("timestamp", 0L);
                                report.errorMessage = reportJson.optString("error_message", (String)null);
                            }

                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }

                        // Sorting comes before the cap below, so the order set by
                        // KeyedComparator(7) decides which reports survive when there are more
                        // than 1000.
                        Lists.sortWith(reports, new KeyedComparator(7));
                        JSONArray errorsJson = new JSONArray();

                        // at most 1000 reports are sent
                        for (int i = 0; i < reports.size() && i < 1000; ++i) {
                            errorsJson.put(reports.get(i));
                        }

                        // This call is still made when no report qualified, with an empty array.
                        // The callback gets the full reports list, not only the first 1000 that
                        // were sent.
                        LayoutUtils.sendReports("error_reports", errorsJson, new com.facebook.d_2(reports, 3));
                    }
                }
                break;
            default:
                if (onKill) {
                    AtomicBoolean started = MonitorStarter.started;
                    Class<MonitorStarter> monitorClass = MonitorStarter.class;
                    synchronized (monitorClass) {
                        if (!CrashShield.isDisabled(monitorClass)) {
                            try {
                                // getAndSet returns the old value, so only the first caller in the
                                // process sees false and goes on. The flag is set before the work
                                // runs, so a failure in prepare or scheduling is not retried
                                // later.
                                if (!MonitorStarter.started.getAndSet(true)) {
                                    q sdk = q.a;
                                    if (f0_2.c()) {
                                        MonitorStarter.prepare();
                                    }

                                    int state = PeriodicCheck.state;
                                    if (!CrashShield.isDisabled(PeriodicCheck.class)) {
                                        try {
                                            // The first check runs at once. Each later check
                                            // starts 500 ms after the previous one finishes,
                                            // because the delay is fixed rather than the rate.
                                            PeriodicCheck.executor.scheduleWithFixedDelay(PeriodicCheck.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            // Failures go to CrashShield.handle instead of
                                            // propagating, both here and in the outer catch.
                                            CrashShield.handle(PeriodicCheck.class, e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashShield.handle(monitorClass, e);
                            }
                        }
                    }
                }
        }

    }

    @Override
    public CornerValue convert(CornerValue in) {
        if (in instanceof AbsoluteCornerValue) {
            AbsoluteCornerValue absolute = (AbsoluteCornerValue) in;
            in = new AdjustedCornerValue(absolute.size);
        }
        return in;
    }

    @Override
    public void dispatchLifecycle(LifecycleTarget object, LifecycleEvent event) {
        switch (this.kind) {
            case 13:
                object.onEvent(event);
                break;
            case 14:
                object.forwardEvent(event);
                break;
            case 15:
                object.finishEvent(event);
                break;
            case 16:
                object.reset();
                break;
            default:
                object.clear();
        }

    }

    @Override
    public Object createComponent(ComponentSource container) {
        switch (this.kind) {
            case 22:
                return new ServiceController((Context) container.lookup(Context.class), ((CoreApp) container.lookup(CoreApp.class)).getKey(), container.lookupProvider(ServicePlugin.class), container.lookupAll(InfoProvider.class));
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                InsetValues padding = insets.impl.getInsets(135);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(padding, "getInsets(...)");
                v.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return insets;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                InsetValues barPadding = insets.impl.getInsets(135);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(barPadding, "getInsets(...)");
                v.setPadding(barPadding.left, barPadding.top, barPadding.right, barPadding.bottom);
                return insets;
        }
    }
}
