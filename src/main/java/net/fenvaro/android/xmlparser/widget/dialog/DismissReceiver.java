/*
 * A broadcast receiver bound to one dialog, which closes it when a broadcast with the stored
 * action arrives.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

/** Closes a dialog when its action is broadcast (kind 0: the exit dialog's "DISMISS_RATE"). */
public final class DismissReceiver extends BroadcastReceiver {
    public final DialogFragment dialog;
    public final String action;
    public final int kind;

    public DismissReceiver(DialogFragment dialog, String action, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; allowing state loss keeps the dismiss from throwing once the
        // host's state has been saved.
        if (action.equals(intent.getAction())) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
