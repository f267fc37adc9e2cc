/*
 * Runs when the delete is confirmed. It gathers the names of all selected records and removes the
 * photos of camera records. It then deletes the records in one call, clears the selection, and
 * refreshes the list and the menu.
 */
package net.fenvaro.android.xmlparser.feedback;

import android.content.DialogInterface;
import android.provider.MediaStore;

import java.io.File;

import records.RecordItem;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

/**
 * The delete button of the records' selection mode (kind 3): every selected record is deleted (with the
 * photo of a camera-angle record), and the list leaves selection mode.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final KeepRecordsActivity activity;
    public final int kind;

    public DialogClickListener(KeepRecordsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] names = new String[activity.adapter.selectedItems.size()];
        for (int i = 0; i < names.length; i++) {
            RecordItem item = (RecordItem) activity.adapter.selectedItems.valueAt(i);
            names[i] = item.getName();
            // A camera-angle record also takes its photo with it.
            if (item.type == 4 && item.photoPath != null) {
                // The MediaStore row is removed by its file path before the file itself, so no
                // media entry is left pointing at a deleted file.
                activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{item.photoPath});
                new File(item.photoPath).delete();
            }
        }
        activity.dataSource.deleteByName(names);
        // The selection is cleared only after the names have been read from it.
        activity.adapter.selectedItems.clear();
        activity.refreshRecords();
        // Asks the activity to rebuild its options menu for the emptied selection.
        activity.invalidateOptionsMenu();
    }
}
