/*
 * Draws a vertical ruler on the right half of the view that the user stretches with touches to
 * calibrate pixels per inch (type 0) or per centimetre (type 1). offset is the pixel position of
 * the zero mark, and totalScale is the far end of a reference length: 5 cm, or 1 inch.
 * onTouchEvent feeds touch points into CalibrationTouchHelper and reads new offset and totalScale
 * back from it. onDraw then turns those two values into scale, the pixels per unit. Saved
 * calibrations from shared preferences seed scale, with the screen's ydpi as the fallback when
 * none is stored. needsReset keeps the ruler centred until the first touch.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import touch.CalibrationTouchHelper;

import ruler.bubble.level3.R;

import util.DisplayUtils;

public class RulerCalibrationView extends View {
    public float scale;
    public float offset;
    public float totalScale;
    public int type;
    public final Paint scalePaint, borderPaint, textPaint, whiteTextPaint, unitPaint, backgroundPaint;
    public final SharedPreferences preferences;
    public final CalibrationTouchHelper touchHelper;
    public final Bitmap rulerBitmap;
    public final float baseLength, textSize;
    public final float screenYdpi;
    public int halfBitmapWidth, halfBitmapHeight;
    public boolean needsReset;
    public float savedCentimeters, savedInches;

    public RulerCalibrationView(Context context) {
        this(context, null);
    }

    public RulerCalibrationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerCalibrationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        savedCentimeters = preferences.getFloat("ruler_calibration_cm", 0.0f);
        savedInches = preferences.getFloat("ruler_calibration_inch", 0.0f);
        screenYdpi = getResources().getDisplayMetrics().ydpi;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulerCalibrationView);
        int scaleColor = typedArray.getColor(R.styleable.RulerCalibrationView_cScaleColor, Color.BLACK);
        float scaleWidth = typedArray.getDimension(R.styleable.RulerCalibrationView_cScaleWidth, DisplayUtils.dpToPx(context, 1.5f));
        baseLength = typedArray.getDimension(R.styleable.RulerCalibrationView_cScaleBaseLength, DisplayUtils.dpToPx(context, 30f));
        textSize = typedArray.getDimension(R.styleable.RulerCalibrationView_cScaleTextSize, DisplayUtils.dpToPx(context, 18f));

        type = 1;

        scale = savedCentimeters;

        // getDimension returns the raw default 5 when the attribute is absent. Because type is
        // already 1, that becomes the pixel span of 5 cm.
        totalScale = typedArray.getDimension(R.styleable.RulerCalibrationView_cTotalScale, 5) * getPixelsPerUnit();

        offset = getPixelsPerUnit() * 0;

        rulerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ruler_calibration2);

        touchHelper = new CalibrationTouchHelper(this);
        needsReset = true;

        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setColor(scaleColor);
        scalePaint.setStrokeWidth(scaleWidth);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(getResources().getColor(R.color.rectBorder));
        borderPaint.setStrokeWidth(scaleWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);

        whiteTextPaint = new Paint();
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setTextSize(textSize);
        whiteTextPaint.setColor(Color.WHITE);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(getResources().getColor(R.color.lcd_foreground));
        unitPaint.setTextSize(textSize);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.scaleBackground));
        typedArray.recycle();
    }

    /**
     * Static access to the private pixels-per-unit value.
     */
    public static float pixelsPerUnitOf(RulerCalibrationView view) {
        return view.getPixelsPerUnit();
    }

    /**
     * A nonzero scale wins. Otherwise the value comes from ydpi: ydpi per inch, or ydpi/2.54 per
     * cm, e.g. 254 dpi gives 100 px/cm. An unknown type gives 0.
     */
    private float getPixelsPerUnit() {
        if (type == 0) {
            if (scale == 0) return screenYdpi;
            else return scale;
        } else if (type == 1) {
            if (scale == 0) return screenYdpi / 2.54f;
            else return scale;
        }
        return 0;
    }

    public float getCurrentScale() {
        return scale;
    }

    public int getCurrentType() {
        return type;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap m_bitmap = rulerBitmap;
        super.onDraw(canvas);

        // background color
        canvas.drawRect(getWidth() / 2, 0.0f, getWidth(), (float) getHeight(), backgroundPaint);
        touchHelper.refresh();
        if (type == 1) {
            // The reference span divided by its length in units gives pixels per unit. For cm,
            // e.g. offset 0 and totalScale 500, this gives 500/50*10 = 100 px/cm. For inches the
            // expression reduces to the span itself.
            scale = (totalScale - offset) / 50f * 10f;
        } else if (type == 0) {
            scale = (totalScale - offset) / 10f * 10f;
        }
        int length;
        // The tick count covers the reference length: 50 ticks of 1 mm up to 5 cm, or 4 ticks of a
        // quarter inch up to 1 inch.
        if (type == 1) {
            length = 50;
        } else {
            length = 4;
        }
        for (int i = 0; i <= length; i++) {
            // 计算游标所在的尺子刻度并绘制改刻度线

            float value = i * getPrecision();
            float currentOffset = offset;
            // Because scale was just updated, this is value*scale, e.g. value 2.5 with scale 100
            // and offset 40 puts the tick at 290 px.
            float position = value * getPixelsPerUnit();
            float position_offset = position + currentOffset;

            if (needsReset) {
                // center the ruler vertically until the user touches it
                position_offset = currentOffset + (position + (getHeight() / 2 - totalScale / 2.0f));
            }

            float startX = (float) getWidth();
            float ratio = 0;
            if (type == 0) {
                if (i % 4 == 0) {
                    ratio = 1f;
                } else if (i % 2 == 0) {
                    ratio = 0.75f;
                } else {
                    ratio = 0.5f;
                }
            } else if (type == 1){
                // Whole units get full-length ticks and half units get three-quarter ticks; the
                // rest are half length.
                if (i % 10 == 0) {
                    ratio = 1f;
                } else if (i % 5 == 0) {
                    ratio = 0.75f;
                } else {
                    ratio = 0.5f;
                }
            }
            float stopX = startX - baseLength * ratio;

            // The two end ticks reach a quarter of the width in the border colour, to mark the
            // calibration span.
            if (i == 0 || i == length) {
                stopX = getWidth() / 4;
                canvas.drawLine(startX, position_offset, stopX, position_offset, borderPaint);
            } else {
                canvas.drawLine(startX, position_offset, stopX, position_offset, scalePaint);
            }
            // Labels are drawn only at values with no fractional part.
            if (value % (1.0f) == 0.0f) // 标记文字
            {
                String text = "" + (int) (value);
                float textWidth = textPaint.measureText(text);
                Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
                int baseline_hight = (fm.bottom - fm.top);
                canvas.save();
                // Translating and then rotating 90° makes each label run along the ruler, centred
                // on its tick.
                canvas.translate(stopX - textSize, position_offset - textWidth / 2f);
                canvas.rotate(90);
                // The 0 and reference-length labels sit in white on the bitmap. The reference
                // label also gets its unit.
                if ((value == 0 || value == (type == 1 ? 5 : 1))) {
                    try {
                        canvas.drawBitmap(m_bitmap, textWidth / 2 - halfBitmapHeight, -(baseline_hight / 2) - halfBitmapWidth, null);
                        canvas.drawText(text, 0, baseline_hight / 2 - halfBitmapWidth, whiteTextPaint);
                        if ((value == (type == 1 ? 5 : 1))) {
                            String eText = type == 1 ? "cm" : "inch";
                            float eWidth = unitPaint.measureText(eText);
                            float eStartX = halfBitmapHeight + (textWidth / 2);
                            // Near the bottom edge, the unit text moves to the other side of the
                            // bitmap so it stays visible.
                            if ((totalScale + eText.length() > (getHeight() - eWidth - halfBitmapHeight))) {
                                eStartX = -( textWidth / 2 + m_bitmap.getHeight());
                            }
                            canvas.drawText(eText, eStartX, baseline_hight / 2 - halfBitmapWidth, unitPaint);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    canvas.drawText(text, 0, 0, textPaint);
                }
                canvas.restore();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Bitmap m_bitmap = rulerBitmap;
        // The bitmap half-sizes are cached here because onDraw uses them to position the labels.
        this.halfBitmapWidth = m_bitmap.getWidth() / 2;
        this.halfBitmapHeight = m_bitmap.getHeight() / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (touchHelper != null) {
            // The first touch ends centring, so later frames place ticks directly from the
            // helper's offset.
            if (needsReset) {
                needsReset = false;
            }

            // All pointers' coordinates are copied into the helper's single touchPoint object and
            // added one by one. A failed add is ignored.
            if (motionEvent.getActionIndex() <= 4) {
                switch ((motionEvent.getActionMasked())) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE: {
                        for (int i = 0; i < motionEvent.getPointerCount(); i++) {
                            PointF pointF = (PointF) touchHelper.touchPoint;
                            try {
                                pointF.set(motionEvent.getX(i), motionEvent.getY(i));
                                touchHelper.addPoint(pointF);
                            }catch (Exception e){

                            }
                        }
                        break;
                    }
                }
            }

            try {
                // The helper's values replace offset and totalScale. A NullPointerException leaves
                // both unchanged.
                float newOffset = touchHelper.getPosition(1);
                float newTotalScale = touchHelper.getPosition(3);
                offset = newOffset;
                totalScale = newTotalScale;
            }catch (NullPointerException e) {
                e.printStackTrace();
            }

            invalidate();
        }
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }

    /**
     * offset and totalScale are left as they are, so the next onDraw recomputes scale from the
     * current span. resetCalibration gives the new unit its own default span.
     */
    public void setCurrentType(int newType) {
        type = newType;
        invalidate();
    }

    /**
     * One tick step is 0.25 inch or 0.1 cm; 0 for any other type.
     */
    private float getPrecision() {
        if (type == 0) {
            return 0.25f;
        } else if (type == 1) {
            return 0.1F;
        }
        return 0;
    }

    /**
     * Rereads the saved calibration so external changes take effect. scale falls back to ydpi when
     * nothing is saved, e.g. 320 dpi gives 320 px/inch.
     */
    public final void resetCalibration() {
        needsReset = true;

        savedCentimeters = preferences.getFloat("ruler_calibration_cm", 0.0f);
        savedInches = preferences.getFloat("ruler_calibration_inch", 0.0f);

        touchHelper.refresh();

        if (type == 1) {
            scale = screenYdpi / 2.54f;
            if (savedCentimeters != 0) scale = savedCentimeters;
        } else if (type == 0) {
            scale = screenYdpi;
            if (savedInches != 0) scale = savedInches;
        }

        offset = 0;
        // scale must already be set here, because getPixelsPerUnit returns it. The span becomes
        // the reference length in pixels, e.g. 5 × 100 = 500 px.
        totalScale = (type == 1 ? 5 : 1) * getPixelsPerUnit();

        // Clearing the stored points stops earlier touches from affecting the next offset and
        // span.
        if (touchHelper.getPoints() != null) {
            touchHelper.getPoints().clear();
        }

        invalidate();
    }
}
