/*
 * Wraps a screen's ConsentRequestCallback and drops the success notice once that Activity is
 * finishing, so a closing screen does not act on a late consent result.
 */
package consent;

import android.app.Activity;

import app.ConsentRequestCallback;

/**
 * The consent result of a screen: once consent allows ads, the screen's own callback runs, unless the
 * screen is already finishing.
 */
public final class Registry implements ConsentRequestCallback {
    public final int kind;
    public final Activity activity;
    public final ConsentRequestCallback callback;

    public Registry(int kind, Activity activity, ConsentRequestCallback callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The check runs when the notice is delivered, because a consent update can arrive after
        // the screen has started to close.
        if (!activity.isFinishing()) {
            callback.onConsentInfoUpdateSuccess();
        }
    }
}
