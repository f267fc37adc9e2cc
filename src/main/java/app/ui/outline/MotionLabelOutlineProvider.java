/*
 * Gives a MotionLabel a rounded-rectangle outline with the corner radius picked by the mode set at
 * construction.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final MotionLabel view;

    public MotionLabelOutlineProvider(MotionLabel motionLabel, int mode) {
        this.mode = mode;
        view = motionLabel;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // Mode 0 rounds the corners by a percentage of the shorter side, otherwise by a fixed radius.
        switch (mode) {
            case 0:
                MotionLabel motionLabel = this.view;
                int width = motionLabel.getWidth();
                int height = motionLabel.getHeight();
                float min = Math.min(width, height) * motionLabel.getRoundPercent();
                // For example, 240x60 at 0.5 gives radius 15.
                outline.setRoundRect(0, 0, width, height, min / 2.0f);
                return;
            default:
                MotionLabel roundedLabel = this.view;
                // Either mode covers the label's full bounds from 0,0.
                outline.setRoundRect(0, 0, roundedLabel.getWidth(), roundedLabel.getHeight(), roundedLabel.getRound());
                return;
        }
    }
}
