/*
 * Base fragment that inflates the subclass's layout, finds an optional top menu with more and VIP
 * buttons, and sets click handlers on them. onCreateView loads the default preferences and
 * inflates the layout. onViewCreated then finds the views and binds the listeners, in that order.
 * The RulerDao is created later, in onActivityCreated.
 */
package ruler.bubble.level3.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import app.support.NavigationClickListener;

import data.ruler.RulerDao;

import ruler.bubble.level3.R;

public abstract class BaseOldFragment extends Fragment {

    public RulerDao permissionHelper;
    public SharedPreferences preferences;
    public LinearLayoutCompat topMenuContainer;
    public AppCompatImageView moreButton;
    public AppCompatImageView vipButton;

    public abstract int getLayoutId();

    public void findViews(View view, Bundle savedInstanceState) {
        topMenuContainer = view.findViewById(R.id.ruler_top_menu_container);
        moreButton = view.findViewById(R.id.top_menu_more);
        vipButton = view.findViewById(R.id.vip_iv);
    }

    public void bindClickListeners() {
        // Either button may be absent from a layout, so each listener is set only when its view
        // was found; 0 marks the more button and 1 the VIP button.
        if (moreButton != null) {
            moreButton.setOnClickListener(new NavigationClickListener(this, 0));
        }
        if (vipButton != null) {
            vipButton.setOnClickListener(new NavigationClickListener(this, 1));
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // permissionHelper stays null until this runs, which is after onViewCreated, so findViews
        // and bindClickListeners must not use it.
        permissionHelper = new RulerDao(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view, savedInstanceState);
        bindClickListeners();
    }

    @Override
    public final void setInitialSavedState(Fragment.SavedState savedState) {
        // An exception from restoring the initial state is printed and swallowed, so the fragment
        // carries on without that state.
        try {
            super.setInitialSavedState(savedState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
