/*
 * Adapts activity.fragments for ViewPager2. The page count is the list's size, and each position
 * returns the fragment already stored at that index. The list must be filled before the adapter is
 * attached, and a change in its size must be reported to the adapter.
 */
package guide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ruler.bubble.level3.ui.activity.MainActivity;

/**
 * The main screen's pages: the four tool fragments in tab order.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public TabPagerAdapter(MainActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return activity.fragments.size();
    }
}
