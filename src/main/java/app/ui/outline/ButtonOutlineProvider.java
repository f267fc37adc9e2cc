/*
 * Gives an ImageFilterButton a rounded-rectangle outline whose corner radius follows the mode
 * fixed at construction.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ButtonOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final ImageFilterButton view;

    public ButtonOutlineProvider(ImageFilterButton imageFilterButton, int mode) {
        this.mode = mode;
        view = imageFilterButton;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Mode 0 rounds the corners by a percentage of the shorter side, otherwise by a fixed radius.
        switch (mode) {
            case 0:
                ImageFilterButton imageFilterButton = this.view;
                int width = imageFilterButton.getWidth();
                int height = imageFilterButton.getHeight();
                float min = Math.min(width, height) * imageFilterButton.getRoundPercent();
                // The radius is half the shorter side times the percent, so 200x100 at 1.0 gives
                // 50, which makes the short ends fully round.
                outline.setRoundRect(0, 0, width, height, min / 2.0f);
                return;
            default:
                ImageFilterButton roundedButton = this.view;
                // The outline always spans from 0,0 to the current width and height.
                outline.setRoundRect(0, 0, roundedButton.getWidth(), roundedButton.getHeight(), roundedButton.getRound());
                return;
        }
    }
}
