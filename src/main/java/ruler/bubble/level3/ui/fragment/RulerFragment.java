/*
 * Runs the straight ruler and serves as the base for the 2D ruler. findViews looks up the ruler,
 * its container and the save icon, then attaches the listener from createLayoutListener.
 * bindClickListeners routes the save icon to onClick, which opens a record name dialog holding a
 * RulerCallbackHolder for this fragment. getTabIndex and createLayoutListener are the hooks a
 * subclass overrides, and onResume uses the index to mark the tab.
 */
package ruler.bubble.level3.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.RecordNameDialog;
import com.google.android.material.navigation.n_2;

import ruler.bridge.RulerCallbackHolder;
import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseOldFragment;
import ruler.bubble.level3.ui.activity.MainActivity;
import ruler.bubble.level3.ui.custom.RulerView;

/**
 * The straight ruler tab: drag the two markers over the object, read the length in the calibrated
 * unit, and save it as a record. The menu sits inside the scales, which are measured after layout.
 */
public class RulerFragment extends BaseOldFragment implements View.OnClickListener {
    public RulerView rulerView;
    public View contentView;
    public int scaleBackgroundWidth;
    public AppCompatImageView saveIcon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ruler;
    }

    /** The tab this ruler stands on in the main screen. */
    public int getTabIndex() {
        // A subclass returns its own index, and onResume passes it to the main screen.
        return 0;
    }

    /** Lays the menu out inside the scales once the ruler knows its size. */
    public ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        // Called once from findViews, so a subclass overrides it to attach its own listener kind.
        return new n_2(this, 5);
    }

    @Override
    public void findViews(View view, Bundle savedInstanceState) {
        // The base lookup runs before these views are found.
        super.findViews(view, savedInstanceState);
        rulerView = view.findViewById(R.id.ruler_view);
        contentView = view.findViewById(R.id.ruler_container);
        saveIcon = view.findViewById(R.id.top_menu_save);
        // A global layout listener fires on every layout pass of the tree until it is removed, and
        // this class removes none.
        rulerView.getViewTreeObserver().addOnGlobalLayoutListener(createLayoutListener());
    }

    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        saveIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the save id is handled, and other clicks do nothing here. That is why the 2D
        // subclass checks its unit icon before it delegates.
        if (view.getId() == R.id.top_menu_save) {
            // The name starts empty, and the holder is given this fragment.
            RecordNameDialog.show(requireActivity(), "", new RulerCallbackHolder(this), false, true);
        }
    }

    @Override
    public void onResume() {
        // The cast expects MainActivity as the host, and getTabIndex lets each subclass mark its
        // own tab.
        super.onResume();
        ((MainActivity) requireActivity()).selectTab(getTabIndex());
    }
}
