/*
 * Click handler for the records screen whose behaviour is set by an action code given at
 * construction. Codes 0 and 1 close the activity, and any other code clears the adapter's
 * selection and then refreshes both the list and the options menu.
 */
package guide;

import android.view.View;

import adapters.RecordAdapter;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

public final class ClearOrFinishClickListener implements View.OnClickListener
{

    public final int action;

    public final KeepRecordsActivity activity;

    public ClearOrFinishClickListener(KeepRecordsActivity keepRecordsActivity, int action) {
        this.action = action;
        this.activity = keepRecordsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeepRecordsActivity keepRecordsActivity = this.activity;
        switch (this.action) {
            case 0:
                keepRecordsActivity.finish();
                return;
            case 1:
                keepRecordsActivity.finish();
                return;
            // Clearing selectedItems empties the multi-selection. notifyDataSetChanged redraws the
            // rows without their selected state, and invalidateOptionsMenu rebuilds the menu
            // against the now-empty selection.
            default:
                RecordAdapter recordAdapter = keepRecordsActivity.adapter;
                recordAdapter.selectedItems.clear();
                recordAdapter.notifyDataSetChanged();
                keepRecordsActivity.invalidateOptionsMenu();
                return;
        }
    }
}
