package app.init;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.ads.AdConfigKey;
import app.event.ValueMapper;
import app.layout.LayoutUtils;
import app.logging.TaskContinuation;
import app.parse.JsonParser;
import app.parse.ParserDispatcher;
import app.report.FileEntry;

import com.fenvaro.promotion.ads.helper.AdsHelper;

import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.f0_2;
import com.facebook.internal.FeatureManager$Feature;
import com.facebook.x_2;
import com.google.android.material.textfield.v_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;

/**
 * One object serves many callback interfaces; kind picks the behaviour of c(boolean), and the
 * other callbacks ignore it.
 */
public final class StartupTask implements ValueMapper, app.result.ResultListener, com.facebook.internal.g_2, v_2, app.di.ProviderFactory, app.db.QueryCallback, app.consent.ConsentSuccessListener, app.consent.ConsentFailureListener, JsonParser {
    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    /**
     * kind is fixed at construction; any value that c(boolean) does not list falls to its default
     * branch.
     */
    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override // app.parse.JsonParser
    public final Object read(JsonReader jsonReader) throws IOException {
        // Parses one JSON object into a FileEntry. Both "filename" and "contents" are required,
        // and other keys are skipped.
        jsonReader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Throws NullPointerException at once if the reader yields a null name, before the
            // switch.
            name.getClass();
            switch (name) {
                case "contents":
                    // Flag 2 is Base64.NO_WRAP. Text that is not valid Base64 makes decode throw
                    // IllegalArgumentException, which escapes this method.
                    contents = Base64.decode(jsonReader.nextString(), 2);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                case "filename":
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                default:
                    // Unknown values must be skipped so the reader stays on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Collects every absent field so the error names all of them. With both absent the message
        // is "Missing required properties: filename contents".
        String missing = "";
        if (filename == null) {
            missing = " filename";
        }
        if (contents == null) {
            missing = missing.concat(" contents");
        }
        if (missing.isEmpty()) {
            return new FileEntry(filename, contents);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public Object apply(Object cursor) {
        // True when the cursor has at least one row and false when it is empty. The cursor is not
        // closed here.
        return Boolean.valueOf(((Cursor) cursor).getCount() > 0);
    }

    @Override // com.facebook.internal.g_2
    public void c(boolean enabled) {
        switch (this.kind) {
            case 15:
                if (enabled) {
                    app.rules.SetRules setRules = app.rules.SetRules.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.rules.SetRules.class)) {
                        return;
                    }
                    try {
                        app.rules.SetRules rules = app.rules.SetRules.INSTANCE;
                        if (!app.safety.CrashGuard.isCrashing(rules)) {
                            try {
                                com.facebook.internal.q settings = com.facebook.internal.q.a;
                                com.facebook.internal.o_2 appSettings = com.facebook.internal.q.h(com.facebook.q.b(), false);
                                if (appSettings != null) {
                                    // If settings are absent or the conversion yields null, the
                                    // earlier entries are kept.
                                    HashSet entries = LayoutUtils.toHashSet(appSettings.n);
                                    if (entries != null) {
                                        app.rules.SetRules.entries = entries;
                                    }
                                }
                            } catch (Throwable t) {
                                app.safety.CrashGuard.handleThrowable(rules, t);
                            }
                        }
                        HashSet entries = app.rules.SetRules.entries;
                        // Sets the flag only when there are entries. It is never set back to false
                        // here.
                        if (entries != null && !entries.isEmpty()) {
                            app.rules.SetRules.enabled = true;
                            return;
                        }
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.rules.SetRules.class, t);
                        return;
                    }
                }
                return;
            case 16:
                if (enabled) {
                    app.rules.FilterRules filterRules = app.rules.FilterRules.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.rules.FilterRules.class)) {
                        return;
                    }
                    try {
                        app.rules.FilterRules.INSTANCE.load();
                        // The flag is set only if load() left at least one filter.
                        if (!app.rules.FilterRules.filters.isEmpty()) {
                            app.rules.FilterRules.enabled = true;
                            return;
                        }
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.rules.FilterRules.class, t);
                        return;
                    }
                }
                return;
            case 3:
                if (enabled && f0_2.c()) {
                    com.facebook.internal.l_2 featureManager = com.facebook.internal.l_2.a;
                    // Handlers 9, 10 and 11 are tied to the crash, error and ANR report features
                    // in that order.
                    com.facebook.internal.l_2.a(new ParserDispatcher(9), FeatureManager$Feature.CrashReport);
                    com.facebook.internal.l_2.a(new ParserDispatcher(10), FeatureManager$Feature.ErrorReport);
                    com.facebook.internal.l_2.a(new ParserDispatcher(11), FeatureManager$Feature.AnrReport);
                    return;
                }
                return;
            case 4:
                if (enabled && !app.safety.CrashGuard.isCrashing(com.facebook.appevents.g_2.class)) {
                    try {
                        com.facebook.internal.q.e.add(new com.facebook.appevents.f_2());
                        com.facebook.internal.q.d();
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(com.facebook.appevents.g_2.class, t);
                        return;
                    }
                }
                return;
            case 5:
                com.facebook.q sdk = com.facebook.q.a;
                return;
            case 6:
                if (enabled && !app.safety.CrashGuard.isCrashing(app.task.BackgroundTasks.class)) {
                    try {
                        try {
                            // If execute throws an Exception, the task is dropped with no retry
                            // and no logging.
                            com.facebook.q.c().execute(new app.task.BackgroundTask(0));
                            return;
                        } catch (Exception ignored) {
                            com.facebook.q sdkInstance = com.facebook.q.a;
                            return;
                        }
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.task.BackgroundTasks.class, t);
                        return;
                    }
                }
                return;
            case 7:
                if (enabled) {
                    app.rules.MappingRules mappingRules = app.rules.MappingRules.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.rules.MappingRules.class)) {
                        return;
                    }
                    try {
                        app.rules.MappingRules.INSTANCE.load();
                        HashSet names = app.rules.MappingRules.names;
                        // Non-empty names are enough to enable. Otherwise the mappings decide, and
                        // this is the only rule branch that can clear the flag.
                        if (!(names == null || names.isEmpty())) {
                            app.rules.MappingRules.enabled = true;
                            return;
                        }
                        HashMap map = app.rules.MappingRules.mappings;
                        if (map == null || map.isEmpty()) {
                            app.rules.MappingRules.enabled = false;
                            return;
                        } else {
                            app.rules.MappingRules.enabled = true;
                            return;
                        }
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.rules.MappingRules.class, t);
                        return;
                    }
                }
                return;
            case 8:
                if (enabled) {
                    try {
                        // Lets the JSONException handler below compile.
                        if (false) {
                            throw (JSONException) null;
                        }
                        app.bridge.SettingsCallback settingsCallback = new app.bridge.SettingsCallback(0);
                        // GET to the "/cloudbridge_settings" path, with the response going to
                        // SettingsCallback kind 0.
                        x_2 request = new x_2(null, kotlin.jvm.internal.Intrinsics.stringPlus("/cloudbridge_settings", com.facebook.q.b()), null, HttpMethod.GET, settingsCallback);
                        TaskContinuation taskContinuation = com.facebook.internal.r_2.d;
                        // The request is logged before it is sent.
                        TaskContinuation.log(LoggingBehavior.APP_EVENTS, "b6.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request);
                        request.d();
                        return;
                    } catch (JSONException e) {
                        TaskContinuation taskContinuation = com.facebook.internal.r_2.d;
                        TaskContinuation.log(LoggingBehavior.APP_EVENTS, "b6.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", app.errors.ErrorText.describe(e));
                        return;
                    }
                }
                return;
            case 9:
                if (enabled) {
                    app.protection.ProtectionModule protectionModule = app.protection.ProtectionModule.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.protection.ProtectionModule.class)) {
                        return;
                    }
                    try {
                        // The flag is raised before start(), so start() already sees it. It stays
                        // true if start() throws.
                        app.protection.ProtectionModule.enabled = true;
                        app.protection.ProtectionModule.INSTANCE.start();
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.protection.ProtectionModule.class, t);
                        return;
                    }
                }
                return;
            case 10:
                if (enabled) {
                    app.monitor.MonitorModule monitorModule = app.monitor.MonitorModule.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.monitor.MonitorModule.class)) {
                        return;
                    }
                    try {
                        LayoutUtils.runTask(new app.task.BackgroundTask(12));
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.monitor.MonitorModule.class, t);
                        return;
                    }
                }
                return;
            case 11:
                if (enabled) {
                    app.detection.DetectionModule detectionModule = app.detection.DetectionModule.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.detection.DetectionModule.class)) {
                        return;
                    }
                    try {
                        // As with the protection module, the flag is set before start() and is not
                        // reset on failure.
                        app.detection.DetectionModule.enabled = true;
                        app.detection.DetectionModule.INSTANCE.start();
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.detection.DetectionModule.class, t);
                        return;
                    }
                }
                return;
            case 12:
                if (enabled) {
                    app.session.SessionModule sessionModule = app.session.SessionModule.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.session.SessionModule.class)) {
                        return;
                    }
                    try {
                        // The atomic flag is set before start(), so start() sees it even if it
                        // reads from another thread.
                        app.session.SessionModule.enabled.set(true);
                        app.session.SessionModule.start();
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.session.SessionModule.class, t);
                        return;
                    }
                }
                return;
            case 13:
                if (enabled) {
                    com.facebook.appevents.integrity.a_2 integrity = com.facebook.appevents.integrity.a_2.a;
                    if (app.safety.CrashGuard.isCrashing(com.facebook.appevents.integrity.a_2.class)) {
                        return;
                    }
                    try {
                        com.facebook.appevents.integrity.a_2.b = true;
                        com.facebook.appevents.integrity.a_2.a.a();
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(com.facebook.appevents.integrity.a_2.class, t);
                        return;
                    }
                }
                return;
            case 14:
                if (enabled && !app.safety.CrashGuard.isCrashing(app.rules.ConfigRules.class)) {
                    try {
                        app.rules.ConfigRules configRules = app.rules.ConfigRules.INSTANCE;
                        if (!app.safety.CrashGuard.isCrashing(configRules)) {
                            try {
                                com.facebook.internal.q settings = com.facebook.internal.q.a;
                                com.facebook.internal.o_2 appSettings = com.facebook.internal.q.h(com.facebook.q.b(), false);
                                if (appSettings != null) {
                                    // Settings that are absent leave any earlier config in place.
                                    app.rules.ConfigRules.config = appSettings.m;
                                }
                            } catch (Throwable t) {
                                app.safety.CrashGuard.handleThrowable(configRules, t);
                            }
                        }
                        // Enabled only when a config exists, whether new or earlier.
                        if (app.rules.ConfigRules.config != null) {
                            app.rules.ConfigRules.enabled = true;
                            return;
                        }
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.rules.ConfigRules.class, t);
                        return;
                    }
                }
                return;
            default:
                // Unlike the other kinds, this one also acts on false and clears the capture flag,
                // so it follows enabled both ways.
                if (enabled) {
                    app.capture.CaptureState state = app.capture.CaptureState.INSTANCE;
                    if (app.safety.CrashGuard.isCrashing(app.capture.CaptureState.class)) {
                        return;
                    }
                    try {
                        app.capture.CaptureState.enabled.set(true);
                        return;
                    } catch (Throwable t) {
                        app.safety.CrashGuard.handleThrowable(app.capture.CaptureState.class, t);
                        return;
                    }
                }
                app.capture.CaptureState state = app.capture.CaptureState.INSTANCE;
                if (app.safety.CrashGuard.isCrashing(app.capture.CaptureState.class)) {
                    return;
                }
                try {
                    app.capture.CaptureState.enabled.set(false);
                    return;
                } catch (Throwable t) {
                    app.safety.CrashGuard.handleThrowable(app.capture.CaptureState.class, t);
                    return;
                }
        }
    }

    /**
     * Both result callbacks ignore their input. Errors are dropped without logging.
     */
    @Override // app.result.ResultListener
    public void onError(Exception exception) {
    }

    @Override // app.result.ResultListener
    public void onResult(app.result.ResultData result) {
    }

    @Override // app.di.ProviderFactory
    public Object createProvider(app.di.Container container) {
        Set entries = container.getAll(app.platform.LibraryEntry.class);
        app.platform.InfoRegistry registry = app.platform.InfoRegistry.instance;
        if (registry == null) {
            // The second check under the lock stops two threads that both saw null from creating
            // two registries.
            synchronized (app.platform.InfoRegistry.class) {
                registry = app.platform.InfoRegistry.instance;
                if (registry == null) {
                    registry = new app.platform.InfoRegistry(0);
                    app.platform.InfoRegistry.instance = registry;
                }
            }
        }
        return new app.platform.InfoPublisher(entries, registry);
    }

    @Override // app.consent.ConsentFailureListener
    public void onConsentInfoUpdateFailure(app.consent.ConsentError error) {
        AdConfigKey configKey = AdsHelper.configKey;
    }

    @Override // app.consent.ConsentSuccessListener
    public void onConsentInfoUpdateSuccess() {
        AdConfigKey configKey = AdsHelper.configKey;
    }
}
