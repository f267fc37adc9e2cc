/*
 * Search-box listener that passes each text change to the activity's filter, ignoring changes
 * while the adapter is in selection mode. Submitting a query adds no handling of its own.
 */
package guide;

import androidx.appcompat.widget.SearchView;

import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

public final class SearchQueryListener implements SearchView.OnQueryTextListener
{

    public final KeepRecordsActivity activity;

    public SearchQueryListener(KeepRecordsActivity keepRecordsActivity) {
        this.activity = keepRecordsActivity;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String str) {
        KeepRecordsActivity keepRecordsActivity = this.activity;
        // In selection mode neither savedQuery nor the shown records change, so the rows being
        // selected stay in place.
        if (!keepRecordsActivity.adapter.isSelectionMode()) {
            keepRecordsActivity.savedQuery = str;
            keepRecordsActivity.filterRecords(str);
        }
        // Returning false reports the event as not handled here, leaving SearchView's default
        // behaviour in place.
        return false;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
