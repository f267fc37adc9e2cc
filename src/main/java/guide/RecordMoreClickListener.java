package guide;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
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

/**
 * One handler for two clicks, chosen by the constructor used: action 1 opens a row's "more" popup,
 * action 0 asks to delete from that popup. owner and target hold different types for each action.
 */
public final class RecordMoreClickListener implements View.OnClickListener
{

    public final Object owner;

    public final int position;

    public final Object target;

    public final RecordItem recordItem;

    public final int action;

    public RecordMoreClickListener(RecordAdapter recordAdapter, RecordViewHolder recordViewHolder, int i, RecordItem recordItem) {
        this.action = 1;
        this.owner = recordAdapter;
        this.target = recordViewHolder;
        this.position = i;
        this.recordItem = recordItem;
    }

    public RecordMoreClickListener(KeepRecordsActivity keepRecordsActivity, RecordItem recordItem, int i, PopupWindow popupWindow) {
        this.action = 0;
        this.owner = keepRecordsActivity;
        this.recordItem = recordItem;
        this.position = i;
        this.target = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        RecordItem recordItem = this.recordItem;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (this.action) {
            case 0:
                int i2 = KeepRecordsActivity.defaultValue;
                KeepRecordsActivity keepRecordsActivity = (KeepRecordsActivity) obj2;
                // The record is deleted only from the positive button, through
                // DeleteRecordListener; the popup closes either way.
                new AlertDialog.Builder(keepRecordsActivity, R.style.alertDialogTheme).setTitle(R.string.text_delete_record).setMessage(keepRecordsActivity.getString(R.string.text_delete_record_ok) + "                                               ").setPositiveButton(com.fenvaro.levellibrary.R.string.fenvaro_delete, new DeleteRecordListener(keepRecordsActivity, recordItem, i)).setNegativeButton(R.string.cancel, null).show().getButton(-2).setTextColor(-16777216);
                ((PopupWindow) obj).dismiss();
                return;
            default:
                RecordMenuAnchor recordMenuAnchor = ((RecordAdapter) obj2).menuAnchor;
                // With no menu anchor the click does nothing; the anchor is cast to
                // KeepRecordsActivity, so any other implementation throws.
                if (recordMenuAnchor != null) {
                    View view2 = ((RecordViewHolder) obj).itemView;
                    KeepRecordsActivity keepRecordsActivity2 = (KeepRecordsActivity) recordMenuAnchor;
                    com.google.android.play.core.appupdate.KeyboardHelper.hideKeyboard(keepRecordsActivity2);
                    View inflate = LayoutInflater.from(keepRecordsActivity2).inflate(R.layout.popup_project_item_more, (ViewGroup) null);
                    // The popup is 200 dp wide and focusable.
                    PopupWindow popupWindow = new PopupWindow(inflate, DisplayUtils.dpToPx(keepRecordsActivity2, 200.0f), -2, true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    int[] iArr = new int[2];
                    int[] iArr2 = new int[2];
                    view2.getLocationOnScreen(iArr2);
                    int height = view2.getHeight();
                    int i3 = view2.getContext().getResources().getDisplayMetrics().heightPixels;
                    int i4 = view2.getContext().getResources().getDisplayMetrics().widthPixels;
                    // Measure unconstrained to learn the popup size before showing it.
                    inflate.measure(0, 0);
                    int measuredHeight = inflate.getMeasuredHeight();
                    int measuredWidth = inflate.getMeasuredWidth();
                    int i5 = iArr2[1];
                    // Open above the item when there is not enough room below it
                    boolean z = i3 - i5 - height < measuredHeight;
                    iArr[0] = i4 - measuredWidth;
                    if (z) {
                        // Example: screen 2000 px high, item top at 1800, item height 150, popup
                        // 300. Only 50 px remain below, so the popup goes up to 1800 - 300 = 1500.
                        iArr[1] = i5 - measuredHeight;
                    }
                    else {
                        // Enough room: the popup starts at the item's bottom edge.
                        iArr[1] = i5 + height;
                    }
                    if (ScreenUtils.isWideScreen(keepRecordsActivity2)) {
                        iArr[0] = iArr[0] - DisplayUtils.dpToPx(keepRecordsActivity2, 290.0f);
                    }
                    // Shown 2 dp above the computed y, placed by gravity with a horizontal offset
                    // of 0.
                    popupWindow.showAtLocation(view2, 8388661, 0, iArr[1] - DisplayUtils.dpToPx(keepRecordsActivity2, 2.0f));
                    inflate.findViewById(R.id.popup_project_item_rename).setOnClickListener(new RecordPopupClickListener(keepRecordsActivity2, recordItem, popupWindow, 1));
                    // The delete entry reuses this class with action 0 and carries the adapter
                    // position for removal.
                    inflate.findViewById(R.id.popup_project_item_delete).setOnClickListener(new RecordMoreClickListener(keepRecordsActivity2, recordItem, i, popupWindow));
                }
                return;
        }
    }
}
