/*
 * Provides a MotionButton with a rounded-rectangle outline whose corner radius is selected by the
 * mode given at construction.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final MotionButton view;

    public MotionButtonOutlineProvider(MotionButton motionButton, int mode) {
        this.mode = mode;
        view = motionButton;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Mode 0 rounds the corners by a percentage of the shorter side, otherwise by a fixed radius.
        switch (mode) {
            case 0:
                MotionButton motionButton = this.view;
                int width = motionButton.getWidth();
                int height = motionButton.getHeight();
                float min = Math.min(width, height) * motionButton.getRoundPercent();
                // For example, 80x80 at 1.0 gives radius 40, a full circle.
                outline.setRoundRect(0, 0, width, height, min / 2.0f);
                return;
            default:
                MotionButton roundedButton = this.view;
                // In both modes the outline spans the view from 0,0 to its current size.
                outline.setRoundRect(0, 0, roundedButton.getWidth(), roundedButton.getHeight(), roundedButton.getRound());
                return;
        }
    }
}
