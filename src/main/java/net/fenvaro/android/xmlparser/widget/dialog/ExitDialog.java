/*
 * Holds the DialogFragment it belongs to and sets its window's size and gravity in onStart, after
 * super has prepared the window.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * The window of a bottom sheet (kind 0: exit, 1: rate): full width at the bottom of the screen; back
 * closes the sheet through its fragment.
 */
public final class ExitDialog extends Dialog {
    public final DialogFragment fragment;
    public final int kind;

    public ExitDialog(DialogFragment fragment, Context context, int theme, int kind) {
        super(context, theme);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The width follows the screen and the height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onBackPressed() {
        // Going through the fragment removes it from its manager too, and with state loss allowed
        // this works even after state was saved.
        fragment.dismissAllowingStateLoss();
    }
}
