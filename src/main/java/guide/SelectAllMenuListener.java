/*
 * Select-all toggle for the records menu. If the number of selected entries equals the number of
 * items, it clears the selection; otherwise it puts every item into selectedItems, keyed by its id
 * cast to int. In both cases it then redraws the list and rebuilds the options menu.
 */
package guide;

import android.util.SparseArray;
import android.view.MenuItem;

import java.util.ArrayList;

import adapters.RecordAdapter;
import records.RecordItem;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

public final class SelectAllMenuListener implements MenuItem.OnMenuItemClickListener
{

    public final KeepRecordsActivity activity;

    public SelectAllMenuListener(KeepRecordsActivity keepRecordsActivity) {
        this.activity = keepRecordsActivity;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        KeepRecordsActivity keepRecordsActivity = this.activity;
        RecordAdapter recordAdapter = keepRecordsActivity.adapter;
        // Only sizes are compared. For example, 5 items with 5 selected entries count as all
        // selected, so the selection is cleared.
        boolean allSelected = recordAdapter.items.size() == recordAdapter.selectedItems.size();
        SparseArray<RecordItem> sparseArray = recordAdapter.selectedItems;
        if (!allSelected) {
            int i = 0;
            while (true) {
                ArrayList arrayList = recordAdapter.items;
                if (i >= arrayList.size()) {
                    break;
                }
                // put replaces any entry with the same key, so items that are already selected are
                // not added twice. Ids are narrowed to int to serve as keys.
                sparseArray.put((int) ((RecordItem) arrayList.get(i)).id, (RecordItem) arrayList.get(i));
                i++;
            }
        }
        else {
            sparseArray.clear();
        }
        recordAdapter.notifyDataSetChanged();
        keepRecordsActivity.invalidateOptionsMenu();
        // Returning false tells the menu system the click was not consumed, so its default
        // handling continues.
        return false;
    }
}
