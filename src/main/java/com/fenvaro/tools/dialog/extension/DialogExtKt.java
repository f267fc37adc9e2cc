/*
 * Shows a dialog from an activity or a fragment and attaches a created-listener that later hands
 * the dialog to the caller's configurer or callback. Each helper checks only its host argument for
 * null, then shows the dialog, then sets the listener.
 */
package com.fenvaro.tools.dialog.extension;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenvaro.tools.dialog.BaseDialogFragment;

import app.functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

import ui.dialogs.TipDialogConfigurer;

import ruler.bubble.level3.ui.custom.dialog.TextTipDialog;

public abstract class DialogExtKt {
    public static final void showInActivity(TextTipDialog dialog, AppCompatActivity appCompatActivity, TipDialogConfigurer tipDialogConfigurer) {
        // A null activity throws with the name "activity"; the dialog and configurer are not
        // checked.
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        // The tag is always the TextTipDialog class name, even for a subclass instance.
        dialog.show(appCompatActivity.getSupportFragmentManager(), TextTipDialog.class.getName());
        // Runs the configurer once the dialog has been created
        dialog.createdListener = new ShowTipCallback(tipDialogConfigurer, dialog);
    }

    public static final void showInFragment(BaseDialogFragment dialog, Fragment fragment, UnaryFunction unaryFunction) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The child fragment manager scopes the dialog to this fragment, and the tag comes from
        // the dialog's runtime class.
        dialog.show(fragment.getChildFragmentManager(), dialog.getClass().getName());
        // Runs the callback once the dialog has been created
        dialog.createdListener = new ShowFragmentCallback((kotlin.jvm.functions.Function1) unaryFunction, dialog);
    }
}
