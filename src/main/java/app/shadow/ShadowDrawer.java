/*
 * ShadowDrawer holds the paints, path and gradient color and stop arrays used to draw a shadow.
 * updateColors derives three alpha variants of one color and makes the edge paint use the
 * strongest one. The constructor calls updateColors before cornerPaint is assigned, which works
 * because updateColors touches only edgePaint, and field initializers have already created it.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorUtilsHelper;

public final class ShadowDrawer {

    /**
     * These static arrays are shared by every instance and start as zeros. The color arrays match
     * their stop arrays in length, 3 for corners and 4 for edges.
     */
    public static final int[] cornerColors = new int[3];
    public static final float[] cornerStops = {0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[4];
    public static final float[] edgeStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public int centerColor;
    public int middleColor;
    public int outerColor;
    public final Path path = new Path();
    public final Paint fillPaint = new Paint();
    public final Paint edgePaint = new Paint();
    public final Paint cornerPaint;
    public final Paint cornerPaintCopy;

    public ShadowDrawer() {
        updateColors(-16777216);
        fillPaint.setColor(0);
        cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Built after FILL is set, so the copy starts with the same flags and style as
        // cornerPaint.
        cornerPaintCopy = new Paint(cornerPaint);
    }

    public final void updateColors(int actualElevation) {
        centerColor = ColorUtilsHelper.setAlphaComponent(actualElevation, 68);
        middleColor = ColorUtilsHelper.setAlphaComponent(actualElevation, 20);
        outerColor = ColorUtilsHelper.setAlphaComponent(actualElevation, 0);
        edgePaint.setColor(centerColor);
    }

}
