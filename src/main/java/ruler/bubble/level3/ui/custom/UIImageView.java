/*
 * An image view that paints a translucent overlay on top of its image while pressed, shaped as a
 * circle or a rounded rectangle, with color, alpha, shape and corner radius read from XML
 * attributes. The two attribute constructors call initAttributes, which builds the overlay paint.
 * onSizeChanged stores the size that onDraw uses, and onTouchEvent raises the paint alpha on down,
 * clears it on up or cancel, and redraws. The one-argument constructor leaves paint null, so
 * drawing and touch feedback are skipped.
 */
package ruler.bubble.level3.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import ruler.bubble.level3.R;
import util.DisplayUtils;

public class UIImageView extends AppCompatImageView {

    public int pressedColor;
    /**
     * Overlay alpha while pressed, on the 0 to 255 scale; 96 is kept when the attribute is absent.
     */
    public int pressedAlpha = 96;
    public int radius;
    public int shapeType;
    public int viewWidth;
    public int viewHeight;

    public Paint paint;

    public final void initAttributes(Context context, AttributeSet attrs) {
        // In the layout editor this returns before the paint exists, so onDraw and onTouchEvent
        // draw nothing there.
        if (isInEditMode()) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIImageView);
        pressedColor = typedArray.getColor(R.styleable.UIImageView_color_pressed,
                getResources().getColor(R.color.color_pressed));
        pressedAlpha = typedArray.getInteger(R.styleable.UIImageView_alpha_pressed,
                pressedAlpha);
        // The default of 1 gives a rounded rectangle, because only 0 selects the circle.
        shapeType = typedArray.getInt(R.styleable.UIImageView_shape_type, 1);

        radius = typedArray.getDimensionPixelSize(R.styleable.UIImageView_radius,
                getResources().getDimensionPixelSize(R.dimen.ui_radius));
        typedArray.recycle();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressedColor);
        setWillNotDraw(false);
        // The paint starts fully transparent, so the overlay stays invisible until a touch.
        paint.setAlpha(0);
        paint.setAntiAlias(true);
        setDrawingCacheEnabled(true);
        setClickable(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) return;

        // Shape type 0 draws a circle, any other value a rounded rectangle.
        if (shapeType == 0) {
            DisplayUtils.dpToPx(getContext(), 0.4f);
            // The radius is half the width, so a 100 by 60 view gets a circle of radius 50 centred
            // at (50, 30).
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2f,
                    paint);
        } else {
            RectF rectF = new RectF();
            rectF.set(0, 0, viewWidth, viewHeight);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
    }

    @Override
    public final void onSizeChanged(
            int w,
            int h,
            int oldw,
            int oldh
    ) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (paint != null) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    paint.setAlpha(pressedAlpha);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    paint.setAlpha(0);
                    invalidate();
                    break;
            }
        }
        // Returning the superclass result keeps normal click handling; setClickable(true) lets the
        // down event be consumed so the up event arrives.
        return super.onTouchEvent(motionEvent);
    }

    public UIImageView(Context context) {
        super(context);
    }

    public UIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public UIImageView(Context context,
                       AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
