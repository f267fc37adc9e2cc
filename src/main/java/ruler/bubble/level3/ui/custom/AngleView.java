/*
 * Draws an adjustable angle on a transparent SurfaceView from three points held by
 * CalibrationTouchHelper: point 1 is the vertex, and points 0 and 2 are the arm ends.
 * surfaceCreated starts run(), which draws the wedge, arc, arms, pointer bitmaps and degree label,
 * then reposts itself every 50 ms until surfaceDestroyed removes it. Touch events pass each finger
 * position to the helper. setModel and getSaveModel convert the three points to and from JSON.
 */
package ruler.bubble.level3.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.json.JSONException;
import org.json.JSONObject;

import ruler.bubble.level3.R;

import touch.CalibrationTouchHelper;

public class AngleView extends SurfaceView implements Runnable, SurfaceHolder.Callback {
    public final CalibrationTouchHelper model;
    public final Paint linePaint;
    public final Paint arcPaint;
    public final Paint fillPaint;
    public final Paint textPaint;
    public boolean isTouchBlocked = false;
    public final Handler handler = new Handler();
    public final Bitmap pointerBitmap;
    /**
     * ui大小
     */
    public static int paddingDimen;

    /**
     * Every constructor overwrites both static sizes, so all instances share the values loaded
     * last; labelOffset keeps the degree label away from the view edges.
     */
    public static int labelOffset;

    public AngleView(Context context) {
        this(context, null);
    }

    public AngleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Placing the surface on top with a translucent format lets the cleared pixels show the
        // window content behind it.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);

        this.model = new CalibrationTouchHelper(this);

        pointerBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ruler_calibration2);

        paddingDimen = context.getResources().getDimensionPixelSize(R.dimen.dip_5);
        labelOffset = context.getResources().getDimensionPixelOffset(R.dimen.dip_42);

        //线
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#80EE20"));
        linePaint.setStrokeWidth(8f);
        linePaint.setStyle(Paint.Style.FILL);

        //弧线
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(Color.parseColor("#80EE20"));
        arcPaint.setStrokeWidth(7f);
        arcPaint.setStyle(Paint.Style.STROKE);

        //角度
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#60FFFFFF"));
        fillPaint.setStrokeWidth(7f);
        fillPaint.setStyle(Paint.Style.FILL);

        //文本
        textPaint = new Paint();
        textPaint.setAntiAlias(false);
        textPaint.setColor(Color.rgb(255, 58, 48));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.per_label_text));
        textPaint.setShadowLayer(2, 0, 0, Color.BLACK);
        textPaint.setFakeBoldText(true);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // This starts the render loop; surfaceDestroyed stops it by removing the pending callback.
        handler.post(this);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        handler.removeCallbacks(this);
    }

    /**
     * Each frame first removes any pending copy of itself, so a second post cannot start a second,
     * parallel loop.
     */
    @Override
    public final void run() {
        CalibrationTouchHelper model = this.model;
        handler.removeCallbacks(this);
        Canvas canvas = null;
        try {
            canvas = getHolder().lockCanvas();
            // lockCanvas returns null when the surface is not ready; that frame is skipped, but
            // the loop is still rescheduled below.
            if (canvas != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                model.update();
                PointF p0 = model.getPoint(0);
                PointF p1 = model.getPoint(1);
                PointF p2 = model.getPoint(2);

                @SuppressWarnings("unchecked")
                SparseArray<PointF> points = (SparseArray<PointF>) model.points;
                // sAngle is the acute angle (0 to 90) between the segment from point 1 to point 2
                // and the horizontal. For example, (100,100) to (200,200) gives atan(1) = 45. A
                // vertical segment divides by zero to infinity and gives 90; coincident points
                // give NaN, which rounds to 0; a missing point throws and leaves 0.
                float sAngle = 0;
                try {
                    PointF q2 = points.get(2);
                    PointF q1 = points.get(1);
                    sAngle = Math.round(Math.atan(Math.abs(q2.y - q1.y) / Math.abs(q2.x - q1.x)) // 两点内角（弧度）
                            * 180 / Math.PI); // 转换成角度值

                } catch (Exception e) {
                }

                // The vertex is passed first, so in drawAngleArc and drawAngleText the parameter
                // p0 is point 1. The wedge is drawn before the arms and pointers so that they
                // cover it.
                drawAngleArc(canvas, p1, p0, p2, sAngle, model.getCurrentAngle());

                canvas.drawLine(p0.x, p0.y, p1.x, p1.y, linePaint);
                canvas.drawLine(p2.x, p2.y, p1.x, p1.y, linePaint);

                drawPointer(canvas, p0);
                drawPointer(canvas, p1);
                drawPointer(canvas, p2);
                drawAngleText(canvas, p1, p0, p2, model.getCurrentAngle());
            }
        } finally {
            if (canvas != null) {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
        handler.postDelayed(this, 50);
    }

    /**
     * The start is the canvas direction from the vertex to point 2, and the sweep is the current
     * angle. Its sign depends on which side of the line through the two arm ends the vertex lies.
     * That start and sweep draw a filled wedge of radius 18 × paddingDimen and an outline arc of
     * radius 6 × paddingDimen.
     */
    public final void drawAngleArc(Canvas canvas, PointF p0, PointF p1, PointF p2, float sAngle, float eAngle) {
        int radius = paddingDimen * 18;
        final RectF oval = new RectF(p0.x - radius, p0.y - radius, p0.x + radius, p0.y + radius);
        canvas.drawArc(oval, computeAngle(p0, p2, sAngle), isOnLeftSide(p0, p1, p2) ? eAngle : -eAngle, true, fillPaint);
        radius = paddingDimen * 6;
        final RectF border = new RectF(
                p0.x - radius,
                p0.y - radius,
                p0.x + radius,
                p0.y + radius);
        canvas.drawArc(border, computeAngle(p0, p2, sAngle), isOnLeftSide(p0, p1, p2) ? eAngle : -eAngle, false, arcPaint);
    }

    public final void drawPointer(Canvas canvas, PointF p) {
        // Half the bitmap size is subtracted so the image is centred on the point.
        canvas.drawBitmap(pointerBitmap, p.x - pointerBitmap.getWidth() / 2f, p.y - pointerBitmap.getHeight() / 2f, null);
    }

    /**
     * The label sits 40% of the way from the vertex toward the midpoint of the arm ends. For
     * example, vertex (100,100) with ends (150,250) and (250,350) gives midpoint (200,300) and
     * label (140,180). It is clamped to labelOffset from the top and left and 1.5 × labelOffset
     * from the right and bottom; y is the baseline.
     */
    public final void drawAngleText(Canvas canvas, PointF p0, PointF p1, PointF p2, float degree) {
        // p1、p2 的中点
        float centerX = p2.x * 0.5f + p1.x * 0.5f;
        float centerY = p2.y * 0.5f + p1.y * 0.5f;
        float x = p0.x * 0.6f + centerX * 0.4f;
        float y = p0.y * 0.6f + centerY * 0.4f;
        x = x < labelOffset ? labelOffset : x;
        y = y < labelOffset ? labelOffset : y;
        x = x > getWidth() - labelOffset * 1.5 ? getWidth() - labelOffset * 1.5f : x;
        y = y > getHeight() - labelOffset * 1.5 ? getHeight() - labelOffset * 1.5f : y;

        // The sign is dropped and the value rounded to whole degrees; String.format uses the
        // default locale.
        String text = String.format("%.0f°", Math.abs(degree));

        float[] textPosition = new float[2];
        textPosition[0] = x;
        textPosition[1] = y;
        canvas.drawText(text, textPosition[0], textPosition[1], textPaint);
    }

    /**
     * Reads the JSON written by getSaveModel; input that fails to parse is printed and ignored.
     * Points are replaced in the order 1, 2, 0, so a key missing partway leaves the earlier points
     * already changed.
     */
    public void setModel(String modelString) {
        CalibrationTouchHelper model = this.model;
        JSONObject object;
        try {
            object = new JSONObject(modelString);
        } catch (NullPointerException | JSONException | ClassCastException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            return;
        }
        @SuppressWarnings("unchecked")
        SparseArray<PointF> points = (SparseArray<PointF>) model.points;
        try {
            points.put(1, new PointF((float) object.getDouble("PEAK_P_X"), (float) object.getDouble("PEAK_P_Y")));
            points.put(2, new PointF((float) object.getDouble("BAP_X"), (float) object.getDouble("BAP_Y")));
            points.put(0, new PointF((float) object.getDouble("TAP_X"), (float) object.getDouble("TAP_Y")));
            ((AngleView) model.view).invalidate();
        } catch (NullPointerException | JSONException | ClassCastException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when any point is missing or a coordinate is NaN or infinite, since
     * JSONObject.put rejects those values.
     */
    public String getSaveModel() {
        CalibrationTouchHelper model = this.model;
        JSONObject object = new JSONObject();
        @SuppressWarnings("unchecked")
        SparseArray<PointF> points = (SparseArray<PointF>) model.points;
        String result;
        try {
            object.put("TAP_X", points.get(0).x);
            object.put("TAP_Y", points.get(0).y);
            object.put("PEAK_P_X", points.get(1).x);
            object.put("PEAK_P_Y", points.get(1).y);
            object.put("BAP_X", points.get(2).x);
            object.put("BAP_Y", points.get(2).y);
            result = object.toString();
        } catch (JSONException | NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public float getAngle() {
        return this.model.getCurrentAngle();
    }

    /**
     * Turns the acute sAngle into the direction from p1 to p2 in canvas degrees, clockwise from +x
     * because screen y grows downward. With sAngle 45: down-right gives 45, down-left 135, up-left
     * 225, up-right 315.
     */
    public static float computeAngle(PointF p1, PointF p2, float sAngle) {
        float degree = 0;
        float offset = p2.x - p1.x;
        float height = p2.y - p1.y;
        if (offset >= 0 && height >= 0) {
            degree = 0 + sAngle;
        } else if (offset < 0 && height > 0) {
            degree = 180 - sAngle;
        } else if (offset < 0 && height < 0) {
            degree = 180 + sAngle;
        } else {
            degree = 360 - sAngle;
        }
        return degree;
    }

    /**
     * Input is ignored while isTouchBlocked is set, but true is always returned, so the gesture
     * stays with this view.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isTouchBlocked) {
            CalibrationTouchHelper model = this.model;
            // Only DOWN and MOVE are handled, and only when the action index is at most 4. Every
            // pointer goes to the helper through its single shared touchPoint, and failures are
            // ignored.
            if (event.getActionIndex() <= 4) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        for (int i = 0; i < event.getPointerCount(); i++) {
                            PointF p = (PointF) model.touchPoint;
                            try {
                                p.set(event.getX(i), event.getY(i));
                                model.updatePoint(p);
                            } catch (Exception e) {
                            }
                        }
                        break;
                }
            }
        }
        return true;
    }

    /**
     * 判断 p0 的 x 是否大于过 p1、p2 的直线在 p0.y 处的 x
     */
    public static boolean isOnLeftSide(PointF p0, PointF p1, PointF p2) {
        // Example: p1 (0,0), p2 (100,100), p0 (80,50); the line's x at y 50 is 50, and 80 > 50
        // returns true.
        return p0.x > (p2.x - p1.x) * (p0.y - p1.y) / (p2.y - p1.y) + p1.x;
    }

    /**
     * Passing true makes onTouchEvent drop all input.
     */
    public void setView(boolean isTouchBlocked) {
        this.isTouchBlocked = isTouchBlocked;
    }
}
