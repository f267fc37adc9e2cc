/*
 * Click handler for the sort popup's options. Codes 0, 1 and 2 save the sort type with the same
 * number, any other code saves type 3, and every branch then dismisses the popup.
 */
package guide;

import android.view.View;
import android.widget.PopupWindow;

import ruler.bubble.level3.ui.activity.KeepRecordsActivity;

public final class RecordSortClickListener implements View.OnClickListener
{

    public final int action;

    public final KeepRecordsActivity activity;

    public final PopupWindow popupWindow;

    public RecordSortClickListener(KeepRecordsActivity keepRecordsActivity, PopupWindow popupWindow, int action) {
        this.action = action;
        this.activity = keepRecordsActivity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        KeepRecordsActivity keepRecordsActivity = this.activity;
        switch (this.action) {
            case 0:
                keepRecordsActivity.saveSortType(0);
                popupWindow.dismiss();
                return;
            case 1:
                keepRecordsActivity.saveSortType(1);
                popupWindow.dismiss();
                return;
            case 2:
                keepRecordsActivity.saveSortType(2);
                popupWindow.dismiss();
                return;
            // For example, code 3 or code 9 both save sort type 3.
            default:
                keepRecordsActivity.saveSortType(3);
                popupWindow.dismiss();
                return;
        }
    }
}
