/*
 * Draws the size readouts and edge tick scales of a ruler view. drawRuler lets the base class draw
 * first, then prints the formatted height beside the right handle, rotated to read upward, and the
 * formatted width under the bottom handle. A missing handle or points array makes it draw a hint
 * instead. drawOverlay draws main-scale ticks along the left and top edges.
 */
package vf;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;

import app.util.CanvasHelper;
import bitmap.pool.TypedWrapper;
import ruler.bubble.level3.ui.custom.RulerView;

public final class BubbleScaleRenderer extends TypedWrapper {
    public final RulerView ruler;
    public final Rect bounds = new Rect();

    public BubbleScaleRenderer(RulerView ruler) {
        super(ruler, 7);
        this.ruler = ruler;
    }

    @Override
    public final void drawRuler(Canvas canvas, SparseArray points) {
        super.drawRuler(canvas, points);
        RulerView ruler1 = ruler;
        // Hint position, used only when a handle lookup fails below.
        float x = ruler1.getWidth() / 5f - ruler1.hintSize / 2f;
        float y = ruler1.getHeight() / 2f - ruler1.hintSize / 2f;

        try {
            int[] sdfg;
            float left, top;

            // sdfg holds the text's bounds width then height; both labels reuse the shared bounds
            // Rect.
            String hi = ruler1.mainScale.formatValue(ruler1.getH());
            sdfg = new int[2];
            ruler1.textPaint.getTextBounds(hi, 0, hi.length(), bounds);
            sdfg[0] = bounds.width();
            sdfg[1] = bounds.height();
            float right = ((PointF) points.get(2)).x + sdfg[1] * 1.4f;
            // The label starts 1.4 text heights right of point 2, pulled left so it and the marker
            // stay inside the view.
            left = Math.min(right, ruler1.getWidth() - sdfg[1] * 0.4f - ruler1.marker.getWidth());
            // Centres the rotated text on the midpoint of points 1 and 3, then clamps it: ys 100
            // and 300 with a text width of 80 give 40 + 200 = 240, kept between 96 and the view
            // height minus 1.2 text heights.
            top = Math.max(Math.min(sdfg[0] * 0.5f + ((((PointF) points.get(1)).y) / 2 + (((PointF) points.get(3)).y) / 2), ruler1.getHeight()-sdfg[1]*1.2f), sdfg[0]*1.2f);

            canvas.save();
            canvas.translate(left+ruler1.marker.getWidth()/2, top);
            // Rotating after the translate turns the text about its start so it reads bottom to
            // top.
            canvas.rotate(-90);
            canvas.drawText(hi, 0, 0, ruler1.textPaint);
            canvas.restore();

            String hp = ruler.mainScale.formatValue(ruler1.getW());
            sdfg = new int[2];
            ruler1.textPaint.getTextBounds(hp, 0, hp.length(), bounds);
            sdfg[0] = bounds.width();
            sdfg[1] = bounds.height();
            // Centred on the midpoint of points 0 and 2, but no further right than its width
            // leaves room for.
            left = Math.min(((PointF) points.get(2)).x / 2 + ((PointF) points.get(0)).x / 2 - sdfg[0] * 0.5f, ruler1.getWidth() - sdfg[0] * 1.4f);
            top = ((PointF) points.get(3)).y + sdfg[1] * 1.4f;
            // Near the bottom edge the label is lifted to a marker width above it.
            top = top > ruler1.getHeight() - sdfg[1] * 0.4f ? ruler1.getHeight() - sdfg[1] * 0.2f - ruler1.marker.getWidth() : top;
            canvas.drawText(hp, left, top + ruler1.marker.getWidth() / 2, ruler1.textPaint);
        } catch (NullPointerException | IndexOutOfBoundsException w) {
            canvas.drawText(ruler1.hintText, x, y, ruler1.textPaint);
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RulerView ruler1 = ruler;
        TickIterator tickIterator = new TickIterator(ruler1.mainScale, ruler1.getHeight() - ruler1.getPaddingTop());
        float ppu = ruler1.getPaddingLeft();
        float offs = ruler1.tickPaint.measureText("0") / 2;
        while (tickIterator.hasNext()) {
            Tick tick = (Tick) tickIterator.next();
            float y = tick.pixelOffset + ruler1.getPaddingTop();
            // Ticks are cut at the diagonal x = y so they stay clear of the top scale near the
            // corner; a tick at y 10 with length 30 stops at x 10.
            float x = Math.min(tick.length * ruler1.tickLength, y);
            canvas.drawLine(ppu, y, x, y, ruler1.tickPaint);
            // Only ticks that kept their full length get a label.
            if (x != y)
                drawLabel(canvas, tick.position, x + ruler1.labelOffset, y + offs, true, false, 0);
        }

        tickIterator = new TickIterator(ruler1.mainScale, ruler1.getWidth() - ruler1.getPaddingTop());
        ppu = ruler1.getPaddingTop();
        while (tickIterator.hasNext()) {
            Tick tick = (Tick) tickIterator.next();
            float x = tick.pixelOffset + ruler1.getPaddingLeft();
            float y = Math.min(tick.length * ruler1.tickLength, x);
            canvas.drawLine(x, ppu, x, y, ruler1.tickPaint);
            if (y != x)
                drawLabel(canvas, tick.position, x - ruler1.labelOffset / 3f, y + offs * 3, false, false, 1);
        }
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
