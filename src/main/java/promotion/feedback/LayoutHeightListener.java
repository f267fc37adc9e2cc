/*
 * Watches a view's layout and, once the view's height passes a threshold, forces a container to a
 * fixed height.
 */
package promotion.feedback;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutHeightListener implements View.OnLayoutChangeListener {

    public final int minWidth;

    public final ViewGroup container;

    public final int targetHeight;

    public LayoutHeightListener(int minWidth, ViewGroup container, int targetHeight) {
        this.minWidth = minWidth;
        this.container = container;
        this.targetHeight = targetHeight;
    }

    /**
     * Height is bottom minus top. With minWidth 100, a view laid out from 20 to 150 is 130 tall
     * and resizes the container, while one exactly 100 tall does not; each qualifying layout sets
     * the height again.
     */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Once the laid-out view is taller than the threshold, the container gets the fixed height.
        if (bottom - top > minWidth) {
            ViewGroup container = this.container;
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            lp.height = targetHeight;
            container.setLayoutParams(lp);
        }
    }
}
