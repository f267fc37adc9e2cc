/*
 * Draws two height readouts and two vertical tick scales of a ruler view. drawRuler writes the
 * main scale's height up the left side, or a hint when there are no handles. Down the right side
 * it writes the pixel gap between handles 1 and 3 converted by the measure scale. drawOverlay puts
 * main-scale ticks on the left edge and measure-scale ticks on the right edge.
 */
package vf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.SparseArray;

import app.util.CanvasHelper;
import bitmap.pool.TypedWrapper;
import ruler.bubble.level3.ui.custom.RulerView;

// for height
public final class LeftScaleRenderer extends TypedWrapper {
    public final RulerView ruler;

    public LeftScaleRenderer(RulerView ruler) {
        super(ruler, 7);
        this.ruler = ruler;
    }

    @Override
    public final void drawRuler(Canvas canvas, SparseArray points) {
        super.drawRuler(canvas, points);
        RulerView ruler1 = ruler;
        float x = ruler1.getWidth() / 3f - ruler1.hintSize / 2f;
        float y = ruler1.getHeight() / 2f - ruler1.hintSize / 2f;
        Paint.FontMetricsInt metrics = ruler1.textPaint.getFontMetricsInt();
        int height = metrics.bottom - metrics.top;

        canvas.save();
        // A null or empty handle array shows the hint instead of a value.
        if (points != null && points.size() > 0) {
            try {
                String hi = ruler.mainScale.formatValue(ruler.getH());
                int hiTextWidth = (int) ruler1.textPaint.measureText(hi);
                // Pivoting at the text start, shifted down by half its width, centres the upward
                // text vertically; in an 800-pixel view a 100-pixel label runs from y 450 up to
                // 350.
                canvas.rotate(-90, ruler1.textMargin + height, ruler1.getHeight() / 2 + hiTextWidth / 2);

                canvas.drawText(hi, ruler1.textMargin + height, ruler1.getHeight() / 2 + hiTextWidth / 2, ruler1.textPaint);
            } catch (NullPointerException w) {
            }
        } else {
            canvas.drawText(ruler1.hintText, x, y, ruler1.textPaint);
        }
        canvas.restore();

        canvas.save();

        Scale scale = ruler1.measureScale;
        TouchHandler touchHandler = ruler1.touchHandler;
        // Stays 0 when a handle is missing, so the right readout then shows zero.
        float i = 0;
        try {
            i = Math.abs(touchHandler.getPointCoordinate(1, false) - touchHandler.getPointCoordinate(3, false));
        } catch (NullPointerException w) {
        }
        // The measure scale uses the centimetre density for millimetres, so unit 2 multiplies by
        // 10: a 630-pixel gap at 63 pixels per cm gives 10, shown as 100.00 MM.
        String height1 = scale.formatValue(i / ruler1.measureScale.getPixelsPerUnit() * (ruler1.measureScale.unit == 2 ? 10 : 1));
        int hi1 = (int) ruler1.textPaint.measureText(height1);

        // Rotating 90 degrees here makes this label read top to bottom, centred on the view's
        // middle.
        canvas.rotate(90, ruler1.getWidth() - ruler1.textMargin - height, ruler1.getHeight() / 2 - hi1 / 2);
        canvas.drawText(height1, ruler1.getWidth() - ruler1.textMargin - height, ruler1.getHeight() / 2 - hi1 / 2, ruler1.textPaint);
        canvas.restore();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        canvas.save();

        RulerView ruler1 = ruler;
        TickIterator icon = new TickIterator(ruler1.mainScale, ruler1.getHeight() - ruler1.getPaddingTop());
        float offs = ruler1.tickPaint.measureText("0") / 2;
        while (icon.hasNext()) {
            Tick tick = (Tick) icon.next();
            float y = tick.pixelOffset + ruler1.getPaddingTop();
            float x = tick.length * ruler1.tickLength;
            canvas.drawLine(0, y, x, y, ruler1.tickPaint);
            drawLabel(canvas, tick.position, x + ruler1.labelOffset, y + offs, true, false, 0);
        }
        canvas.restore();

        canvas.save();

        Scale scale = ruler1.measureScale;
        icon = new TickIterator(scale, ruler1.getHeight() - ruler1.getPaddingTop());
        while (icon.hasNext()) {
            Tick tick = (Tick) icon.next();
            float y = tick.pixelOffset + ruler1.getPaddingTop();
            float x = tick.length * ruler1.tickLength;
            // Right-edge ticks grow leftward from the view's width, with labels left of each tick
            // end, raised by half a digit width.
            canvas.drawLine(ruler1.getWidth(), y, ruler1.getWidth() - x, y, ruler1.tickPaint);
            drawLabel(canvas, tick.position, ruler1.getWidth() - x - ruler1.labelOffset, y - offs, false, true, 2);
        }
        canvas.restore();
    }

    // Ruler renderers have no use for the tag and value callbacks.
    @Override
    public String getTag() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void processItem(CanvasHelper helper) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setValues(String[] values) {
        throw new UnsupportedOperationException();
    }
}
