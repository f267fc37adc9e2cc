/*
 * Draws a measuring ruler whose four handles live in the touch handler's point map, keyed 0 to 3.
 * The constructor reads the saved calibration and the styled attributes, then builds the paints,
 * the two scales and a renderer chosen by mode. onSizeChanged seeds the handles once the size is
 * known. Each touch goes to the touch handler, the mark fields are copied from the handles, and
 * the view redraws. Handle positions and calibration are exported and restored as JSON strings.
 */
package ruler.bubble.level3.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import bitmap.pool.TypedWrapper;

import ruler.bubble.level3.R;

import util.DisplayUtils;

import vf.BubbleScaleRenderer;
import vf.DragListener;
import vf.LeftScaleRenderer;
import vf.Scale;
import vf.TouchHandler;

/**
 * The on-screen ruler. Mode 1 measures a height between two horizontal markers (points 1 and 3) with
 * a main scale on the left and a measure scale on the right; mode 2 measures a rectangle whose four
 * handles (0 left, 1 top, 2 right, 3 bottom) all move. Pixels per unit come from the calibration
 * ("ruler_calibration_cm" / "ruler_calibration_inch"), or from the screen density when none is saved.
 */
public class RulerView extends View {
    public float topY, bottomY, leftX, rightX;
    /**
     * Hit radius in raw pixels, not density-scaled like the other sizes; isTouching uses it as is
     * and isNear doubles it.
     */
    public float touchRadius = 20f;
    public float edgeSnap;
    /**
     * Zero when no calibration has been saved, until setCurrentScaleModel replaces them.
     */
    public float pixelsPerCm, pixelsPerInch;
    public float hintSize, labelOffset, tickLength, textMargin, lineWidth, labelRange;
    /**
     * Copies of the handle coordinates, refreshed by updateMarks: x from handles 0 and 2, y from
     * handles 1 and 3.
     */
    public float firstMarkX, firstMarkY, secondMarkX, secondMarkY;
    public boolean handlesHidden, highlightOnly;
    /**
     * When false, onTouchEvent declines every event so touches reach the parent views.
     */
    public boolean doTouch = true;
    public int mode;
    public String hintText;
    public final Paint textPaint, tickPaint, fillPaint, linePaint, guidePaint, highlightPaint, majorTextPaint;
    public final Bitmap marker, handleBitmap;
    public final TouchHandler touchHandler;
    public DragListener dragListener;
    public final Scale mainScale, measureScale;
    public final TypedWrapper renderer;
    private final int backgroundColor;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key yields 0f.
        pixelsPerCm = preferences.getFloat("ruler_calibration_cm", 0f);
        pixelsPerInch = preferences.getFloat("ruler_calibration_inch", 0f);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.rulerView);
        backgroundColor = a.getColor(R.styleable.rulerView_backgroundColor, Color.WHITE);
        hintText = a.getString(R.styleable.rulerView_defaultLabelText);
        // A missing attribute becomes an empty string, so hintText is non-null after construction.
        if (hintText == null) {
            hintText = "";
        }
        // Defaults are given in dp and getDimension returns pixels; at density 3 the 30 dp default
        // tick length becomes 90 px.
        tickLength = a.getDimension(R.styleable.rulerView_graduatedScaleBaseLength, DisplayUtils.dpToPx(context, 30f));
        float tickWidth = a.getDimension(R.styleable.rulerView_graduatedScaleWidth, DisplayUtils.dpToPx(context, 1f));
        float tickTextSize = a.getDimension(R.styleable.rulerView_guideScaleTextSize, DisplayUtils.dpToPx(context, 12f));
        int labelColor = a.getColor(R.styleable.rulerView_labelColor, Color.BLACK);
        float labelTextSize = a.getDimension(R.styleable.rulerView_labelTextSize, DisplayUtils.dpToPx(context, 18f));
        int pointerColor = a.getColor(R.styleable.rulerView_pointerColor, Color.RED);
        lineWidth = a.getDimension(R.styleable.rulerView_pointerStrokeWidth, DisplayUtils.dpToPx(context, 2f));
        // Mode 1 is the default; any value other than 2 selects the left-scale renderer below.
        mode = a.getInt(R.styleable.rulerView_rulerMode, 1);
        int scaleColor = a.getColor(R.styleable.rulerView_scaleColor, Color.BLACK);
        int unit = a.getInt(R.styleable.rulerView_unit, 1);
        // Must follow the last attribute read, because a recycled array may not be used again.
        a.recycle();

        hintSize = labelTextSize;
        labelOffset = DisplayUtils.dpToPx(context, 6f);
        textMargin = DisplayUtils.dpToPx(context, 40f);
        labelRange = DisplayUtils.dpToPx(context, 4f);
        edgeSnap = DisplayUtils.dpToPx(context, 8f);

        textPaint = paint(labelColor, tickTextSize);
        majorTextPaint = paint(scaleColor, tickTextSize);
        majorTextPaint.setFakeBoldText(true);
        highlightPaint = paint(pointerColor, tickTextSize);
        tickPaint = paint(scaleColor, tickTextSize);
        tickPaint.setStrokeWidth(tickWidth);
        fillPaint = paint(pointerColor, 0f);
        fillPaint.setStyle(Paint.Style.FILL);
        linePaint = paint(pointerColor, 0f);
        linePaint.setStrokeWidth(lineWidth);
        guidePaint = paint(pointerColor, 0f);
        guidePaint.setStrokeWidth(lineWidth / 2f);
        guidePaint.setAlpha(120);

        handleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_2_dot);
        marker = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_3_dot);

        float xdpi = getResources().getDisplayMetrics().xdpi;
        mainScale = new Scale(this, xdpi);
        measureScale = new Scale(this, xdpi);
        // Called only after both scales exist, because it writes their unit fields.
        setUnitType(unit);
        touchHandler = new TouchHandler(this, mode);
        // Renderer and touch handler are fixed here; changing mode later swaps neither.
        renderer = mode == 2 ? new BubbleScaleRenderer(this) : new LeftScaleRenderer(this);
    }

    private static Paint paint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // A zero size keeps the default text size, as for the fill and line paints, which draw no
        // text.
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }
        return paint;
    }

    /**
     * Within twice the touch radius of a marker line.
     */
    public static boolean isNear(RulerView ruler, float position, float marker) {
        // With the 20 px radius, a position 30 px from a marker is near (30 < 40) but not touching
        // (30 >= 20).
        return Math.abs(position - marker) < ruler.touchRadius * 2;
    }

    /**
     * Within the touch radius of a marker line.
     */
    public static boolean isTouching(RulerView ruler, float position, float marker) {
        return Math.abs(position - marker) < ruler.touchRadius;
    }

    /**
     * The width of the scale strip along an edge: ticks plus their labels.
     */
    public int getScaleBackgroundWidth() {
        // With a 90 px tick, 18 px offset and 36 px text, the strip is 90 + 18 + 72 = 180 px; the
        // cast truncates any fraction.
        return (int) (tickLength + labelOffset + tickPaint.getTextSize() * 2);
    }

    public int getType() {
        return mode;
    }

    /**
     * 1 measures in centimetres, 0 in inches; the straight ruler's second scale shows the other unit.
     */
    public void setUnitType(int unit) {
        mainScale.unit = unit;
        // Only 1 maps to 0; any other value, including 0, gives the second scale unit 1.
        measureScale.unit = unit == 1 ? 0 : 1;
        invalidate();
    }

    public String getUnit() {
        return String.valueOf(mainScale.unit);
    }

    /**
     * A read-only record view: the handles are not drawn.
     */
    public void setView(boolean view) {
        handlesHidden = view;
        invalidate();
    }

    public void setDoTouch(boolean doTouch) {
        this.doTouch = doTouch;
    }

    /** The measured height, in the main scale's unit. */
    public float getH() {
        // Handles 3 and 1 at 800 and 400 px with 160 px per unit give 400 / 160 = 2.5; abs keeps
        // it positive when the handles cross.
        return Math.abs(touchHandler.getPointCoordinate(3, false) - touchHandler.getPointCoordinate(1, false))
                / mainScale.getPixelsPerUnit();
    }

    /** The measured width, in the main scale's unit. */
    public float getW() {
        // Uses handles 2 and 0 with the same main-scale divisor as getH, so both sides share one
        // unit.
        return Math.abs(touchHandler.getPointCoordinate(2, true) - touchHandler.getPointCoordinate(0, true))
                / mainScale.getPixelsPerUnit();
    }

    /**
     * The handles and unit of this measurement, to be restored by setModel.
     */
    public String getModleJson() {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < 4; i++) {
                // A missing handle throws NullPointerException here, caught below, so the string
                // then holds only the handles before it and no unit.
                PointF point = (PointF) touchHandler.points.get(i);
                json.put("x" + i, point.x);
                json.put("y" + i, point.y);
            }
            json.put("unit", mainScale.unit);
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void setModel(String model) {
        try {
            JSONObject json = new JSONObject(model);
            for (int i = 0; i < 4; i++) {
                // Handles are replaced one by one; a missing key throws part-way, leaving earlier
                // handles new and later ones old.
                touchHandler.points.put(i, new PointF((float) json.getDouble("x" + i), (float) json.getDouble("y" + i)));
            }
            // A record without a unit keeps the current unit.
            setUnitType(json.optInt("unit", mainScale.unit));
            updateMarks();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        invalidate();
    }

    /**
     * The calibration the measurement was made with, so that a record reads the same later.
     */
    public String getSaveModel() {
        JSONObject json = new JSONObject();
        try {
            // Stored as they are, so a record saved without calibration carries zeros.
            json.put("cm", pixelsPerCm);
            json.put("inch", pixelsPerInch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void setCurrentScaleModel(String scaleModel) {
        // Null or empty input leaves the current calibration untouched.
        if (TextUtils.isEmpty(scaleModel)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(scaleModel);
            // Absent keys keep the current value; unparseable JSON throws before any field
            // changes.
            pixelsPerCm = (float) json.optDouble("cm", pixelsPerCm);
            pixelsPerInch = (float) json.optDouble("inch", pixelsPerInch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateMarks() {
        SparseArray points = touchHandler.points;
        // Before onSizeChanged seeds the handles the map is empty, and the marks keep their old
        // values.
        if (points.size() < 4) {
            return;
        }
        firstMarkX = ((PointF) points.get(0)).x;
        secondMarkX = ((PointF) points.get(2)).x;
        firstMarkY = ((PointF) points.get(1)).y;
        secondMarkY = ((PointF) points.get(3)).y;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seeds only an empty map, so handles restored by setModel before layout survive; on a 900
        // x 1200 view the handles start at (300, 600), (450, 400), (600, 600) and (450, 800).
        if (touchHandler.points.size() == 0 && w > 0 && h > 0) {
            float midX = w / 2f;
            touchHandler.points.put(0, new PointF(w / 3f, h / 2f));
            touchHandler.points.put(1, new PointF(midX, h / 3f));
            touchHandler.points.put(2, new PointF(w * 2 / 3f, h / 2f));
            touchHandler.points.put(3, new PointF(midX, h * 2 / 3f));
            updateMarks();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!doTouch) {
            return false;
        }
        // Mark fields are copied after the handler moves the handles, so the redraw sees the new
        // positions.
        touchHandler.onTouchEvent(event);
        updateMarks();
        invalidate();
        // Returning true claims the gesture, so the view keeps receiving the move and up events.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted first so the overlay and then the ruler land on top of it.
        canvas.drawColor(backgroundColor);
        renderer.drawOverlay(canvas);
        renderer.drawRuler(canvas, touchHandler.getPointsIfValid());
    }
}
