/*
 * When the system search UI is dismissed, this re-runs the activity's filterRecords with an empty
 * query.
 */
package guide;

import android.app.SearchManager;

import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

public final class SearchDismissListener implements SearchManager.OnDismissListener
{

    public final KeepRecordsActivity activity;

    public SearchDismissListener(KeepRecordsActivity keepRecordsActivity) {
        this.activity = keepRecordsActivity;
    }

    @Override // android.app.SearchManager.OnDismissListener
    public final void onDismiss() {
        this.activity.filterRecords("");
    }
}
