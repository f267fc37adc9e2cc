/*
 * Runs a draw loop that reschedules itself on handler. The constructor posts it, and each run
 * eases the bubble towards the target set by onOrientationChanged, draws one frame under lock and
 * posts itself again after frameDelay ms. setPaused stops or restarts the loop. Layout is computed
 * lazily: the first frame with a zero canvas size reads the canvas and calls resize.
 */
package level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.fenvaro.levellibrary.config.DisplayType;
import com.fenvaro.levellibrary.config.Viscosity;
import com.fenvaro.levellibrary.orientation.Orientation;

import promotion.ui.listener.ViewCallback;

import ruler.bubble.level3.R;

import sensor.OrientationProvider;

/**
 * Draws the bubble level on its surface, frame by frame: a circular vial when the device lies flat,
 * a horizontal tube when it stands on an edge. The bubble moves towards the angle read, slower for a
 * more viscous liquid; the readout shows the angle in the chosen display type. Positions are -1 to 1
 * across the vial, reached at MAX_ANGLE degrees.
 */
public final class LevelPainter implements Runnable {
    /**
     * A tilt of this many degrees puts the bubble at the vial's edge. Larger readings are clamped,
     * and 5 degrees puts it halfway.
     */
    public static final float MAX_ANGLE = 10f;

    /**
     * Held while the positions are stepped and the frame is drawn.
     */
    public final Object lock = new Object();
    public final SurfaceHolder holder;
    public final Handler handler;
    public final DisplayType scale;
    public final Viscosity viscosity;
    public final boolean economy;
    public final long frameDelay;
    public ViewCallback callback;
    public OrientationProvider orientationProvider;
    public Orientation orientation;
    public boolean locked;
    public float pitch, roll;
    public float xPosition, yPosition;
    public int canvasWidth, canvasHeight;
    public Bitmap backgroundImage, frameImage, bubbleImage, markerImage, displayImage, levelImage, lcdImage, infoImage;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF vial = new RectF();
    private final Rect source = new Rect();
    private float targetX, targetY;
    private boolean paused;

    public LevelPainter(SurfaceHolder holder, Context context, Handler handler, DisplayType displayType,
                        Viscosity viscosity, boolean economy, Orientation orientation) {
        this.holder = holder;
        this.handler = handler;
        this.scale = displayType;
        this.viscosity = viscosity;
        this.economy = economy;
        // A null orientation starts as LANDING, the flat circular layout.
        this.orientation = orientation != null ? orientation : Orientation.LANDING;
        // A frame_rate of 60 gives 1000/60 = 16 ms with integer division. In economy it gives 60/3
        // = 20 fps, or 50 ms. Math.max keeps a rate below 3 from becoming 0 and dividing by zero.
        int frameRate = context.getResources().getInteger(R.integer.frame_rate);
        // Economy mode draws at a third of the frame rate.
        frameDelay = 1000L / (economy ? Math.max(1, frameRate / 3) : frameRate);
        backgroundImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_bg1);
        frameImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_circle_bg);
        levelImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_across_bg1);
        bubbleImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_center_bubble);
        markerImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_circle_dot1);
        displayImage = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_display_bg);
        // These reuse the displayImage and markerImage bitmaps rather than copies.
        lcdImage = displayImage;
        infoImage = markerImage;
        textPaint.setColor(context.getResources().getColor(R.color.lcd_foreground));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Starts the draw loop immediately. It keeps running until setPaused(true).
        handler.post(this);
    }

    /**
     * A new reading: where the bubble should go. Locked levels keep their last reading.
     */
    public void onOrientationChanged(Orientation orientation, float pitch, float roll) {
        if (locked) {
            return;
        }
        this.orientation = orientation;
        this.pitch = pitch;
        this.roll = roll;
        // A roll of 4 degrees gives 0.4, and -15 degrees clamps to -1.
        targetX = clamp(roll / MAX_ANGLE);
        // Only LANDING gets a vertical target. Every other orientation keeps the target y at 0.
        targetY = orientation == Orientation.LANDING ? clamp(pitch / MAX_ANGLE) : 0f;
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Removing first keeps setPaused(false) on a running painter from starting a second loop.
        handler.removeCallbacks(this);
        if (!paused) {
            handler.post(this);
        }
    }

    /**
     * Lays the vial out for the current canvas size: a circle for a flat device, a tube otherwise.
     */
    public void resize() {
        float w = canvasWidth;
        float h = canvasHeight;
        // ALL is laid out like LANDING, as a circle.
        if (orientation == Orientation.LANDING || orientation == Orientation.ALL) {
            // The circle's radius is 40% of the shorter side, for example 432 px on a 1080x1920
            // canvas.
            float radius = Math.min(w, h) * 0.4f;
            vial.set(w / 2 - radius, h / 2 - radius, w / 2 + radius, h / 2 + radius);
        } else {
            // The tube spans 80% of the width and 16% of the height, centred vertically.
            vial.set(w * 0.1f, h / 2 - h * 0.08f, w * 0.9f, h / 2 + h * 0.08f);
        }
        // The text is 6% of the canvas height, but never smaller than 12 px.
        textPaint.setTextSize(Math.max(12f, h * 0.06f));
    }

    @Override
    public void run() {
        // Drops any other pending post, so only one frame stays queued.
        handler.removeCallbacks(this);
        if (paused) {
            return;
        }
        synchronized (lock) {
            // The bubble moves part of the way each frame: a thinner liquid moves it further.
            float step = (float) Math.min(1.0, 0.25 * viscosity.getCoeff());
            xPosition += (targetX - xPosition) * step;
            yPosition += (targetY - yPosition) * step;
            Canvas canvas = null;
            try {
                // lockCanvas returns null while the surface is not ready. The frame is then
                // skipped, but the loop keeps going.
                canvas = holder.lockCanvas();
                if (canvas != null) {
                    draw(canvas);
                }
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
        handler.postDelayed(this, frameDelay);
    }

    private void draw(Canvas canvas) {
        // Sizes come from the canvas only while a field is 0. Set both fields and call resize to
        // lay the vial out again.
        if (canvasWidth == 0 || canvasHeight == 0) {
            canvasWidth = canvas.getWidth();
            canvasHeight = canvas.getHeight();
            resize();
        }
        // Clears the canvas to transparent, so whatever lies behind the surface shows through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        boolean flat = orientation == Orientation.LANDING || orientation == Orientation.ALL;
        drawImage(canvas, flat ? frameImage : levelImage, vial);
        // The bubble is a quarter of the circle's width, or a quarter of the tube's height.
        float bubbleSize = (flat ? vial.width() : vial.height()) * 0.25f;
        // Maps positions from -1 to 1 so the bubble stays inside the vial. In a 400 px circle with
        // a 100 px bubble, x = 1 puts its centre 150 px right of the middle.
        float cx = vial.centerX() + xPosition * (vial.width() - bubbleSize) / 2;
        float cy = vial.centerY() + yPosition * (vial.height() - bubbleSize) / 2;
        drawImage(canvas, markerImage, new RectF(vial.centerX() - bubbleSize / 2, vial.centerY() - bubbleSize / 2,
                vial.centerX() + bubbleSize / 2, vial.centerY() + bubbleSize / 2));
        drawImage(canvas, bubbleImage, new RectF(cx - bubbleSize / 2, cy - bubbleSize / 2, cx + bubbleSize / 2, cy + bubbleSize / 2));
        // A flat device shows the larger absolute tilt of pitch and roll, and an edge shows only
        // roll. A new DecimalFormat is built each frame from the display type's pattern.
        String readout = new java.text.DecimalFormat(scale.getDisplayFormat())
                .format(Math.abs(flat ? Math.max(Math.abs(pitch), Math.abs(roll)) : roll));
        // The readout sits 1.5 text sizes below the vial.
        canvas.drawText(readout, vial.centerX(), vial.bottom + textPaint.getTextSize() * 1.5f, textPaint);
    }

    private void drawImage(Canvas canvas, Bitmap bitmap, RectF bounds) {
        // A missing bitmap just skips that layer.
        if (bitmap == null) {
            return;
        }
        // The whole bitmap is scaled into bounds, so the bounds decide its aspect ratio.
        source.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, source, bounds, paint);
    }
}
