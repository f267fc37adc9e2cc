/*
 * Click listener with two roles, chosen by the constructor used. Built from an adapter and a view
 * holder (action 1), it opens the record's "more" popup beside the row and wires the popup's
 * rename button to RecordPopupClickListener and its delete button to a second instance of this
 * class. Built from the activity and that popup (action 0), it shows a delete confirmation whose
 * positive button runs DeleteRecordListener, then dismisses the popup. owner and target are cast
 * per action, so their runtime types must match the constructor that set them.
 */
package guide;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import adapters.RecordAdapter;
import adapters.RecordMenuAnchor;
import adapters.RecordViewHolder;
import display.ScreenUtils;
import records.RecordItem;
import net.fenvaro.android.xmlparser.widget.dialog.RecordPopupClickListener;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.activity.KeepRecordsActivity;
import util.DisplayUtils;

public final class RecordMoreClickListener implements View.OnClickListener
{

    /**
     * Holds the RecordAdapter for action 1 and the KeepRecordsActivity for action 0.
     */
    public final Object owner;

    public final int position;

    /**
     * Holds the RecordViewHolder for action 1 and the PopupWindow for action 0.
     */
    public final Object target;

    public final RecordItem recordItem;

    public final int action;

    public RecordMoreClickListener(RecordAdapter recordAdapter, RecordViewHolder recordViewHolder, int position, RecordItem recordItem) {
        this.action = 1;
        this.owner = recordAdapter;
        this.target = recordViewHolder;
        this.position = position;
        this.recordItem = recordItem;
    }

    public RecordMoreClickListener(KeepRecordsActivity keepRecordsActivity, RecordItem recordItem, int position, PopupWindow popupWindow) {
        this.action = 0;
        this.owner = keepRecordsActivity;
        this.recordItem = recordItem;
        this.position = position;
        this.target = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                KeepRecordsActivity keepRecordsActivity = (KeepRecordsActivity) this.owner;
                // The negative button's text colour is set after show(), because
                // AlertDialog.getButton returns the button only once the dialog has been created.
                // The popup that launched this listener is dismissed next.
                new AlertDialog.Builder(keepRecordsActivity, R.style.alertDialogTheme).setTitle(R.string.text_delete_record).setMessage(keepRecordsActivity.getString(R.string.text_delete_record_ok) + "                                               ").setPositiveButton(com.fenvaro.levellibrary.R.string.fenvaro_delete, new DeleteRecordListener(keepRecordsActivity, recordItem, position)).setNegativeButton(R.string.cancel, null).show().getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                ((PopupWindow) this.target).dismiss();
                return;
            default:
                RecordMenuAnchor recordMenuAnchor = ((RecordAdapter) this.owner).menuAnchor;
                // Without a menu anchor on the adapter, the click does nothing.
                if (recordMenuAnchor != null) {
                    View itemView = ((RecordViewHolder) this.target).itemView;
                    // The anchor is cast to KeepRecordsActivity, so any other RecordMenuAnchor
                    // implementation would throw ClassCastException here.
                    KeepRecordsActivity keepRecordsActivity2 = (KeepRecordsActivity) recordMenuAnchor;
                    com.google.android.play.core.appupdate.KeyboardHelper.hideKeyboard(keepRecordsActivity2);
                    View popupView = LayoutInflater.from(keepRecordsActivity2).inflate(R.layout.popup_project_item_more, null);
                    // The popup is focusable, 200dp wide and as tall as its content; it gets an
                    // empty ColorDrawable background just below.
                    PopupWindow popupWindow = new PopupWindow(popupView, DisplayUtils.dpToPx(keepRecordsActivity2, 200.0f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    int[] popupLocation = new int[2];
                    int[] itemLocation = new int[2];
                    itemView.getLocationOnScreen(itemLocation);
                    int height = itemView.getHeight();
                    int screenHeight = itemView.getContext().getResources().getDisplayMetrics().heightPixels;
                    int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
                    // measure(0, 0) passes UNSPECIFIED in both directions, which gives the popup's
                    // natural size before it is shown so its placement can be worked out.
                    popupView.measure(0, 0);
                    int measuredHeight = popupView.getMeasuredHeight();
                    int measuredWidth = popupView.getMeasuredWidth();
                    int itemTop = itemLocation[1];
                    // Open above the item when there is not enough room below it
                    boolean opensAbove = screenHeight - itemTop - height < measuredHeight;
                    popupLocation[0] = screenWidth - measuredWidth;
                    // Example: with screenHeight 2000, itemTop 1700 and height 150, there are 150
                    // px below the row, so a 300 px popup opens at y 1400; if it fit, it would
                    // open at itemTop + height.
                    if (opensAbove) {
                        popupLocation[1] = itemTop - measuredHeight;
                    }
                    else {
                        popupLocation[1] = itemTop + height;
                    }
                    if (ScreenUtils.isWideScreen(keepRecordsActivity2)) {
                        popupLocation[0] = popupLocation[0] - DisplayUtils.dpToPx(keepRecordsActivity2, 290.0f);
                    }
                    // With TOP|END gravity and an x offset of 0, the popup is pinned to the right
                    // edge; the y position is raised by 2dp.
                    popupWindow.showAtLocation(itemView, Gravity.TOP | Gravity.END, 0, popupLocation[1] - DisplayUtils.dpToPx(keepRecordsActivity2, 2.0f));
                    popupView.findViewById(R.id.popup_project_item_rename).setOnClickListener(new RecordPopupClickListener(keepRecordsActivity2, recordItem, popupWindow, 1));
                    // The delete button gets an action-0 instance carrying the same record,
                    // position and popup.
                    popupView.findViewById(R.id.popup_project_item_delete).setOnClickListener(new RecordMoreClickListener(keepRecordsActivity2, recordItem, position, popupWindow));
                }
                return;
        }
    }
}
