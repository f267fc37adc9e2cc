/*
 * Animates a ZLoadingBuilder shape. draw works out the turn from the time since start and, while
 * running, asks for the next frame at once. Alpha and colour filter go straight to the builder's
 * paint.
 */
package net.fenvaro.android.xmlparser.loading;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** A spinner drawable: while running it redraws itself, one turn a second. */
public final class ZLoadingDrawable extends Drawable implements Animatable {
    private final ZLoadingBuilder builder;
    private long startTime;
    private boolean running;

    public ZLoadingDrawable(ZLoadingBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The turn is the elapsed time within the current second: 2350 ms after start gives 350 /
        // 1000 = 0.35; when stopped, the turn is 0.
        float turn = running ? ((SystemClock.uptimeMillis() - startTime) % 1000L) / 1000f : 0f;
        builder.draw(canvas, bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, turn);
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        // The next draw shows turn 0 and stops asking for frames.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        builder.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        builder.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the shapes are drawn, so the pixels around them stay see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
