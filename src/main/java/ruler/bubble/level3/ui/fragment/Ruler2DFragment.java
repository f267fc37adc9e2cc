/*
 * Extends the straight ruler with a choice of unit. It reuses the parent's view lookup, click
 * wiring and save handling, and overrides the layout, the tab index and the layout listener that
 * the parent attaches. A click on the unit icon opens a popup whose two entries each get a
 * UnitSelectClickListener with index 0 or 1. Every other click goes to the parent.
 */
package ruler.bubble.level3.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.navigation.n_2;

import app.level.callbacks.UnitSelectClickListener;
import ruler.bubble.level3.R;

/**
 * The 2D ruler tab: four handles frame a rectangle whose width and height are read in cm or inch,
 * chosen from the unit popup.
 */
public class Ruler2DFragment extends RulerFragment {
    public AppCompatImageView unitIcon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ruler_2d;
    }

    @Override
    public int getTabIndex() {
        // The parent's onResume passes this index to the main screen, so this screen marks the
        // second tab.
        return 1;
    }

    @Override
    public ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        // The parent attaches this listener in findViews, so the 2D layout gets its own kind, 4,
        // instead of the parent's 5.
        return new n_2(this, 4);
    }

    @Override
    public void findViews(View view, Bundle savedInstanceState) {
        // The parent's lookup runs first, and it already attaches createLayoutListener, which
        // resolves to this class's override.
        super.findViews(view, savedInstanceState);
        unitIcon = view.findViewById(R.id.top_menu_unit);
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        // This icon and the parent's save icon both route to the same onClick, which tells them
        // apart by id.
        unitIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.top_menu_unit) {
            View popupView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_ruler_unit, null);
            // The popup is sized to its content, and the last argument makes it focusable.
            PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Index 0 selects cm and index 1 selects inch. Both listeners also get the popup along
            // with the index.
            popupView.findViewById(R.id.popup_ruler_unit_cm).setOnClickListener(new UnitSelectClickListener(this, popup, 0));
            popupView.findViewById(R.id.popup_ruler_unit_in).setOnClickListener(new UnitSelectClickListener(this, popup, 1));
            popup.showAsDropDown(unitIcon);
        } else {
            // Any other view, including the save icon, falls through to the parent.
            super.onClick(view);
        }
    }
}
