// Stands in for ViewPager2's internal accessibility provider, which holds its ViewPager2.
package app.util;

public final class CanvasHelper {
    public androidx.viewpager2.widget.ViewPager2 pager;
    public Object target;
}
