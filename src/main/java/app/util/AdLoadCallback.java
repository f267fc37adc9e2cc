package app.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import listener.BannerLoadListener;
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomDialog;

/**
 * The exit dialog's banner listener (kind 17): a loaded banner moves into the dialog once the helper has
 * put it in its container (the load is reported just before that).
 */
public final class AdLoadCallback implements BannerLoadListener {
    public final int kind;
    public final ExitBottomDialog dialog;
    public final Application application;

    public AdLoadCallback(int kind, ExitBottomDialog dialog, Application application) {
        this.kind = kind;
        this.dialog = dialog;
        this.application = application;
    }

    @Override
    public void onAdLoaded(View view) {
        new Handler(Looper.getMainLooper()).post(() -> dialog.showAdLayout(application));
    }

    @Override
    public void onAdFailedToLoad(String errorMsg) {
    }
}
