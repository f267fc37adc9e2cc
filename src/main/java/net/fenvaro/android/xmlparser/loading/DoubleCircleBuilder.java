/*
 * Draws two dots on one circle, half a turn apart, at the angle that the given turn sets.
 */
package net.fenvaro.android.xmlparser.loading;

import android.content.Context;
import android.graphics.Canvas;

/** Two dots circling the centre opposite each other. */
public final class DoubleCircleBuilder extends ZLoadingBuilder {
    public DoubleCircleBuilder(Context context) {
    }

    @Override
    protected void draw(Canvas canvas, float cx, float cy, float radius, float turn) {
        double angle = turn * 2 * Math.PI;
        float dot = radius / 4;
        // The orbit stops a dot short of the edge: a radius of 40 gives dots of 10 on an orbit of
        // 30, which reach exactly 40.
        float orbit = radius - dot;
        canvas.drawCircle(cx + (float) (orbit * Math.cos(angle)), cy + (float) (orbit * Math.sin(angle)), dot, paint);
        canvas.drawCircle(cx - (float) (orbit * Math.cos(angle)), cy - (float) (orbit * Math.sin(angle)), dot, paint);
    }
}
