/*
 * Click handler for the two entries of a ruler unit popup. Mode 0 sets the 2D ruler to unit type 1
 * with the cm icon, and any other mode sets type 0 with the in icon. The popup is then closed.
 */
package app.level.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.fragment.Ruler2DFragment;

public final class UnitSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final Ruler2DFragment fragment;
    public final PopupWindow popup;

    public UnitSelectClickListener(Ruler2DFragment fragment, PopupWindow popup, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Ruler2DFragment rulerFragment = this.fragment;
                // Unit type and icon change together, so the button shows the unit the ruler now
                // draws.
                rulerFragment.rulerView.setUnitType(1);
                rulerFragment.unitIcon.setImageResource(R.mipmap.home_ic10_cm);
                // Closed after each choice; the popup passed in must be the one holding this
                // entry.
                this.popup.dismiss();
                break;
            }
            default: {
                Ruler2DFragment rulerFragment = this.fragment;
                rulerFragment.rulerView.setUnitType(0);
                rulerFragment.unitIcon.setImageResource(R.mipmap.home_ic10_in);
                this.popup.dismiss();
                break;
            }
        }
    }
}
