/*
 * Builds the naming dialog from layout_dialog_edit and gives each part of its behaviour to a
 * separate listener object holding the pieces it needs. These cover the save button, the text
 * watcher, the clear icon and dismissal. The buttons exist only after show, so their colours and
 * the save listener are set afterwards.
 */
package com.facebook.appevents;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import ruler.bubble.level3.R;
import ui.dialogs.ClearTextClickListener;
import ui.dialogs.DismissForwarder;
import ui.dialogs.NameTextWatcher;
import ui.dialogs.SaveCallback;
import ui.dialogs.SaveNameOnClickListener;

/**
 * The app's "enter a name" dialog for saving a record, and the crash shield's flag.
 */
public final class RecordNameDialog {
    /** Set by the crash-report library copy once its crash shield is enabled. */
    public static boolean crashShieldEnabled;

    private RecordNameDialog() {
    }

    /**
     * The input is there to read.
     */
    public static boolean hasText(EditText input) {
        // Only the field and its Editable are checked, so an empty text still counts as there.
        return input != null && input.getText() != null;
    }

    /**
     * Asks for a record name (the current date and time unless initialName is given) and hands it to
     * callback once saved; a taken name is overwritten only with allowOverwrite.
     */
    public static void show(Activity activity, String initialName, SaveCallback callback, boolean hideSystemUi, boolean allowOverwrite) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_edit, null);
        EditText nameInput = view.findViewById(R.id.dialog_edit);
        ImageView clear = view.findViewById(R.id.dialog_edit_delete);
        // An empty or null initialName falls back to the current time in the yyyy-MM-dd HH:mm:ss
        // pattern, formatted with the device's default locale.
        String name = TextUtils.isEmpty(initialName)
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : initialName;
        nameInput.setText(name);
        // Selecting all on focus lets the user type over the suggested name at once.
        nameInput.setSelectAllOnFocus(true);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.alertDialogTheme)
                .setTitle(R.string.save_records)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Set before show, so every way of closing the dialog reaches the callback through
        // DismissForwarder: back press, cancel or save.
        dialog.setOnDismissListener(new DismissForwarder(callback));
        dialog.show();
        Button save = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        save.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        // This replaces the builder's default handler, so a tap on save no longer closes the
        // dialog by itself. The listener is given the dialog so it can close it.
        save.setOnClickListener(new SaveNameOnClickListener(activity, hideSystemUi, nameInput, allowOverwrite, view, callback, dialog));
        // Added after setText, so the starting name does not reach the watcher as an edit.
        nameInput.addTextChangedListener(new NameTextWatcher(nameInput, initialName, save, activity, clear));
        clear.setOnClickListener(new ClearTextClickListener(nameInput, 0));
    }
}
