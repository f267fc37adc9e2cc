/*
 * Keeps the guide activity's page index, dot adapter and description text in step with the
 * ViewPager2.
 */
package androidx.viewpager2.widget;

import ruler.bubble.level3.ui.activity.AppGuideActivity;

/** The guide's page change: the current page, its dot and its text follow the pager. */
public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final AppGuideActivity activity;
    public final int kind;

    public GuidePageChangeCallback(AppGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        activity.setCurrentPage(position);
        activity.getAdapter().selectedPosition = position;
        activity.getAdapter().notifyDataSetChanged();
        // The content id array needs an entry for every page; otherwise this throws an
        // index-out-of-bounds exception.
        activity.getBinding().guideDescriptionTv.setText(activity.getContentIds()[position]);
    }
}
