/*
 * A radio button that draws a stroked circle with a tick drawable in its center. Its attributes
 * supply the tick and the unchecked and checked colors, falling back to library resources. Each
 * setProgress call or size change recomputes the stroke width, color, circle radius and tick
 * bounds, then invalidates the view; onDraw only paints these stored results. In the first half of
 * the progress the color blends toward the checked color, and in the second half the tick grows
 * outward from the center.
 */
package fenvaro.weather.lib.ui.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.graphics.drawable.a_2
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import kotlin.math.abs
import kotlin.math.min

class TickRadioButton : OptimizedRadioButton {

    private var tickDrawable: Drawable? = null
    private var uncheckedColor: Int = 0
    private var checkedColor: Int = 0

    /**
     * Holds the last value from setProgress: 0 is unchecked and 1 is checked.
     */
    private var progress: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * These stay 0 until onSizeChanged runs, which keeps updateDrawing from laying out before the
     * view has a size.
     */
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * updateDrawing computes the radius and onDraw reads it.
     */
    private var radius = 0f

    constructor(context: Context) : super(context) {
        loadAttributes(attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    override fun setProgress(progress: Float) {
        this.progress = progress
        this.updateDrawing()
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        // With null attrs no attribute is found, so the resource fallbacks below are used.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TickRadioButton)
        tickDrawable = a.getDrawable(R.styleable.TickRadioButton_tickDrawable)
            ?: ContextCompat.getDrawable(context, R.drawable.optimized_radio_button_tick)
        uncheckedColor = a.getColor(
            R.styleable.TickRadioButton_uncheckedColor,
            ContextCompat.getColor(context, R.color.optimized_radio_unchecked)
        )
        checkedColor = a.getColor(
            R.styleable.TickRadioButton_checkedColor,
            ContextCompat.getColor(context, R.color.optimized_radio_checked)
        )
        // The TypedArray is recycled only after every value has been read from it.
        a.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        // The paint's color and stroke width were already set by updateDrawing.
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        tickDrawable?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Zero sizes and unchanged sizes are ignored.
        if (w <= 0 || h <= 0 || (viewWidth == w.toFloat() && viewHeight == h.toFloat())) return
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        this.updateDrawing()
    }

    private fun updateDrawing() {
        if (viewWidth <= 0f || viewHeight <= 0f) return
        // extras ramps from 0 to 1 over the first half of the progress: a progress of 0.25 gives
        // 0.5, and any value above 0.5 gives 1.
        val extras = if (progress > 0.5f) 1f else progress * 2f
        // reflectionExtras ramps from 0 to 1 over the second half: a progress of 0.75 gives 0.5.
        val reflectionExtras = if (progress < 0.5f) 0f else (progress - 0.5f) * 2f

        val reflectionPivot = a_2.b(1f, 0.85f, abs(progress - 0.5f) * 2, 0.85f)

        val maxSize = min(viewWidth, viewHeight) * reflectionPivot

        val halfSize = maxSize / 2f

        // The minimum stroke is one twelfth of maxSize; for example, 48 px gives 4 px.
        val strokeMinWidth = maxSize / 12f
        val strokeWidth = a_2.b(halfSize, strokeMinWidth, extras, strokeMinWidth)
        // The color is fully the checked color from a progress of 0.5 onward.
        val color = ColorUtils.blendARGB(uncheckedColor, checkedColor, extras)
        paint.setColor(color)
        paint.setStrokeWidth(strokeWidth)
        // Subtracting half the stroke keeps the stroke's outer edge at halfSize, inside the view.
        radius = halfSize - (strokeWidth / 2f)

        // The tick only grows during the second half of the animation.
        val offsetTickEnd = if (reflectionExtras > 0f) halfSize * reflectionExtras else 0f
        // The bounds form a centered square with sides of 2 * offsetTickEnd; for example, an
        // offset of 10 in a 48 x 48 view gives bounds of 14, 14, 34, 34.
        tickDrawable?.setBounds(
            ((viewWidth / 2f) - offsetTickEnd).toInt(),
            ((viewHeight / 2f) - offsetTickEnd).toInt(),
            ((viewWidth / 2f) + offsetTickEnd).toInt(),
            ((viewHeight / 2f) + offsetTickEnd).toInt()
        )
        invalidate()
    }
}
