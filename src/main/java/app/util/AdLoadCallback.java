/*
 * Banner listener with two constructors. The three-argument one serves the exit dialog; the
 * two-argument one fixes kind at 22 and leaves the dialog and application null.
 */
package app.util;

import android.app.Application;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import listener.BannerLoadListener;
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomDialog;
import wrap.ValueHolder;

/**
 * The exit dialog's banner listener (kind 17): a loaded banner moves into the dialog once the helper has
 * put it in its container (the load is reported just before that). Kind 22 only keeps a camera capture
 * session with its handler, for the session compat of DelegateHandler before API 28.
 */
public final class AdLoadCallback implements BannerLoadListener {
    public final int kind;
    public final ExitBottomDialog dialog;
    public final Application application;
    public final CameraCaptureSession session;
    public final ValueHolder handler;

    public AdLoadCallback(int kind, ExitBottomDialog dialog, Application application) {
        this.kind = kind;
        this.dialog = dialog;
        this.application = application;
        this.session = null;
        this.handler = null;
    }

    public AdLoadCallback(CameraCaptureSession session, ValueHolder handler) {
        this.kind = 22;
        this.dialog = null;
        this.application = null;
        this.session = session;
        this.handler = handler;
    }

    @Override
    public void onAdLoaded(View view) {
        // Posting to the main looper delays the move until the current main-thread work, in which
        // the helper adds the banner, has finished. showAdLayout receives the stored application.
        new Handler(Looper.getMainLooper()).post(() -> dialog.showAdLayout(application));
    }

    @Override
    public void onAdFailedToLoad(String errorMsg) {
    }
}
