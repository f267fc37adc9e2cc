/*
 * Opens a rename dialog for one record: the input starts with the current name, and the OK button
 * checks the trimmed name before saving. Renaming stores a copy of the record's fields under the
 * new name.
 */
package net.fenvaro.android.xmlparser.widget.dialog;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import records.RecordItem;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;
import ui.dialogs.ClearTextClickListener;

/**
 * The rename entry of a record's menu: asks for the new name and moves the record to it, unless the
 * name is empty or already used.
 */
public final class RecordPopupClickListener implements View.OnClickListener {
    public final KeepRecordsActivity activity;
    public final RecordItem recordItem;
    public final PopupWindow popupWindow;
    public final int kind;

    public RecordPopupClickListener(KeepRecordsActivity activity, RecordItem recordItem, PopupWindow popupWindow, int kind) {
        this.activity = activity;
        this.recordItem = recordItem;
        this.popupWindow = popupWindow;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        View content = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_edit, null);
        EditText nameInput = content.findViewById(R.id.dialog_edit);
        ImageView clear = content.findViewById(R.id.dialog_edit_delete);
        nameInput.setText(recordItem.getName());
        // Focus selects the whole name, so typing replaces it.
        nameInput.setSelectAllOnFocus(true);
        clear.setOnClickListener(new ClearTextClickListener(nameInput, 0));
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.alertDialogTheme)
                .setTitle(R.string.menu_rename_model)
                .setView(content)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // The OK listener is set to null above and replaced here, because AlertDialog would close
        // on any click while an invalid name must keep the dialog open; getButton only returns the
        // button once the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Spaces at both ends are dropped, so "  Desk  " becomes "Desk".
            String name = nameInput.getText().toString().trim();
            // The record's own name is never reported as taken, so keeping it is allowed.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(activity, R.string.name_no_empty, Toast.LENGTH_SHORT).show();
            } else if (!name.equals(recordItem.getName()) && activity.dataSource.hasModel(name)) {
                Toast.makeText(activity, R.string.text_name_repeat, Toast.LENGTH_SHORT).show();
            } else {
                // The record is stored again under its new name, then the old row goes.
                if (!name.equals(recordItem.getName()) && activity.dataSource.insertModel(name, recordItem.model,
                        recordItem.type, recordItem.width, recordItem.height, recordItem.unit, recordItem.photoPath)) {
                    // The old row goes only after the copy exists, so a failed insert loses
                    // nothing.
                    activity.dataSource.deleteByName(recordItem.getName());
                    Toast.makeText(activity, R.string.text_rename_success, Toast.LENGTH_SHORT).show();
                    activity.refreshRecords();
                }
                // Reached for a kept name, a failed insert or a successful rename alike; only a
                // rename shows the toast and refreshes the list.
                dialog.dismiss();
            }
        });
    }
}
