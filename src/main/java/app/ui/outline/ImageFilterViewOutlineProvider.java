/*
 * Gives an ImageFilterView a rounded-rectangle outline whose corner radius depends on the mode
 * chosen at construction.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterViewOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final ImageFilterView view;

    public ImageFilterViewOutlineProvider(ImageFilterView imageFilterView, int mode) {
        this.mode = mode;
        view = imageFilterView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Mode 0 rounds the corners by a percentage of the shorter side, otherwise by a fixed radius.
        switch (mode) {
            case 0:
                ImageFilterView imageFilterView = this.view;
                int width = imageFilterView.getWidth();
                int height = imageFilterView.getHeight();
                float min = Math.min(width, height) * imageFilterView.getRoundPercent();
                // Half of the shorter side times the percent, so a 300x120 view at 0.5 gets radius
                // 30.
                outline.setRoundRect(0, 0, width, height, min / 2.0f);
                return;
            default:
                ImageFilterView roundedView = this.view;
                // The outline covers the whole view from 0,0, whichever mode is used.
                outline.setRoundRect(0, 0, roundedView.getWidth(), roundedView.getHeight(), roundedView.getRound());
                return;
        }
    }
}
