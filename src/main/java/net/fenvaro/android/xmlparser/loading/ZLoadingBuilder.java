/*
 * A base for spinner shapes: a subclass draws one frame, and the shared paint carries the colour,
 * alpha and filter set from outside.
 */
package net.fenvaro.android.xmlparser.loading;

import android.graphics.Canvas;
import android.graphics.Paint;

/** How a loading spinner looks: its colour, and how one frame is drawn at a given turn (0..1). */
public abstract class ZLoadingBuilder {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZLoadingBuilder setColor(int color) {
        paint.setColor(color);
        return this;
    }

    protected abstract void draw(Canvas canvas, float cx, float cy, float radius, float turn);
}
