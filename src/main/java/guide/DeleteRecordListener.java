/*
 * Positive-button handler of the delete confirmation dialog for one record. It deletes the record
 * by name from the activity's data source, and only if that succeeds does it do the rest: it
 * removes a type-4 record's photo from the media store and from disk, drops the row at the stored
 * position from the adapter, resyncs the activity's record list and shows a toast.
 */
package guide;

import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import adapters.RecordAdapter;
import records.RecordItem;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

public final class DeleteRecordListener implements DialogInterface.OnClickListener
{

    public final KeepRecordsActivity activity;

    public final RecordItem recordItem;

    public final int position;

    public DeleteRecordListener(KeepRecordsActivity keepRecordsActivity, RecordItem recordItem, int position) {
        this.activity = keepRecordsActivity;
        this.recordItem = recordItem;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        KeepRecordsActivity keepRecordsActivity = this.activity;
        RecordItem recordItem = this.recordItem;
        // If deleteByName returns false, nothing else happens: no photo removal, no row removal
        // and no toast.
        if (keepRecordsActivity.dataSource.deleteByName(recordItem.getName())) {
            if (recordItem.type == 4) {
                String photoPath = recordItem.photoPath;
                // Errors from the content resolver or from file deletion are printed and
                // swallowed, so the list update below still runs.
                try {
                    File file = new File(photoPath);
                    // Removing the MediaStore row matched by its _data path stops the media index
                    // from listing the image. file.delete() then removes the file itself, and its
                    // boolean result is ignored.
                    keepRecordsActivity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{photoPath});
                    file.delete();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            RecordAdapter recordAdapter = keepRecordsActivity.adapter;
            ArrayList items = recordAdapter.items;
            // The bounds check covers a stale position, for example if the list shrank after the
            // popup opened. An out-of-range position leaves the adapter untouched, but the steps
            // after this block still run.
            if (position >= 0 && position < items.size()) {
                items.remove(position);
                recordAdapter.notifyDataSetChanged();
            }
            // allRecords becomes a fresh copy of the adapter's items after the removal, and
            // refreshRecords runs with that list in place.
            keepRecordsActivity.allRecords = new ArrayList<>(items);
            keepRecordsActivity.refreshRecords();
            // Locales whose language code ends in "ko" get the app's own string; every other
            // language gets the library's string.
            if (keepRecordsActivity.getResources().getConfiguration().locale.getLanguage().endsWith("ko")) {
                Toast.makeText(keepRecordsActivity.getApplicationContext(), keepRecordsActivity.getResources().getString(R.string.fenvaro_delete_d), Toast.LENGTH_LONG).show();
            }
            else {
                Toast.makeText(keepRecordsActivity.getApplicationContext(), keepRecordsActivity.getResources().getString(com.fenvaro.levellibrary.R.string.fenvaro_delete), Toast.LENGTH_LONG).show();
            }
        }
    }
}
