/*
 * Abstract data-binding base for the guide screen that keeps eight public final view references: a
 * pager, its indicator list, two text views, an image and three frame containers. Each is set once
 * in the constructor, and the superclass gets no binding component and zero observable fields.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class GuideBindingBase extends ViewDataBinding {

    public final FrameLayout bottomAdLayout;

    public final AppCompatTextView guideDescriptionTv;

    public final RecyclerView guideIndicatorList;

    public final AppCompatTextView guideNextTv;

    public final ViewPager2 guideViewPager;

    public final AppCompatImageView imageZzView;

    public final FrameLayout navigationLayout;

    public final FrameLayout statusLayout;

    /**
     * Parameters are positional; of the three FrameLayouts, the first goes to bottomAdLayout and
     * the last two to navigationLayout and statusLayout.
     */
    public GuideBindingBase(View view, FrameLayout frameLayout,
                            AppCompatTextView appCompatTextView, RecyclerView recyclerView,
                            AppCompatTextView appCompatTextView2, ViewPager2 viewPager2,
                            AppCompatImageView appCompatImageView, FrameLayout frameLayout2,
                            FrameLayout frameLayout3) {
        super(null, view, 0);
        this.bottomAdLayout = frameLayout;
        this.guideDescriptionTv = appCompatTextView;
        this.guideIndicatorList = recyclerView;
        this.guideNextTv = appCompatTextView2;
        this.guideViewPager = viewPager2;
        this.imageZzView = appCompatImageView;
        this.navigationLayout = frameLayout2;
        this.statusLayout = frameLayout3;
    }
}
