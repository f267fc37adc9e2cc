/*
 * Draws a spinning gradient arc as an indeterminate round progress indicator. onSizeChanged fits a
 * square arc box and a stroke width to the view and builds a sweep-gradient paint. Each tick of an
 * endless animator rebuilds arcPath from the wall clock, and onDraw only strokes that path. The
 * animator runs while the view is visible; in the layout preview a fixed arc is drawn instead.
 */
package fenvaro.weather.lib.ui.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.min

class OptimizedRoundProgressbar : View {

    /**
     * The animated value is never read; the animator only supplies frame ticks, and the arc's
     * motion comes from the system clock.
     */
    private val rotationAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { onRotationAnimationUpdate(this@OptimizedRoundProgressbar, it) }
        }

    private val arcPath = Path()
    private val arcPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.STROKE
        it.strokeCap = Paint.Cap.ROUND
    }
    private var gradientColors: IntArray = intArrayOf(0, 0)

    private var arcLeft = 0f
    private var arcTop = 0f
    private var arcRight = 0f
    private var arcBottom = 0f

    private var lastWidth = 0
    private var lastHeight = 0

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        readAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr) {
        readAttributes(attributeSet)
    }

    private fun readAttributes(attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.OptimizedRoundProgressbar)
        val c1 = array.getColor(
            R.styleable.OptimizedRoundProgressbar_progressColor,
            ContextCompat.getColor(context, R.color.optimized_progressbar_fg_start)
        )
        val c2 = array.getColor(
            R.styleable.OptimizedRoundProgressbar_progressColor2,
            ContextCompat.getColor(context, R.color.optimized_progressbar_fg_end)
        )
        // The second colour sits at both ends, so the sweep gradient joins without a seam at 0/360
        // degrees; the first colour lies at 180 degrees.
        gradientColors = intArrayOf(c2, c1, c2)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(arcPath, arcPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) return
        if (lastWidth == w && lastHeight == h) return

        lastWidth = w
        lastHeight = h

        // The stroke is a fifteenth of the shorter side, capped at 12 dp; a 300x150 px view gives
        // 10 px unless 12 dp comes out smaller.
        val strokeWidth = min(
            min(w, h) / 15f, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            )
        )

        val cx = w / 2f
        val cy = h / 2f
        // The circle is inset by a whole stroke width, so the stroke, which straddles the circle,
        // stays inside the view; continuing the example, the radius is 75 - 10 = 65 around (150,
        // 75).
        val radius = min(cx, cy) - strokeWidth
        arcLeft = cx - radius
        arcTop = cy - radius
        arcRight = cx + radius
        arcBottom = cy + radius

        // The gradient is fixed around the centre and never rotated, so the arc's colours shift as
        // it turns through it.
        val shader = SweepGradient(cx, cy, gradientColors, null)
        arcPaint.shader = shader
        arcPaint.strokeWidth = strokeWidth
        // The layout preview's fixed arc, built on attach before any size, is rebuilt with the
        // new bounds.
        if (isInEditMode) {
            arcPath.reset()
            arcPath.addArc(arcLeft, arcTop, arcRight, arcBottom, 60f, 120f)
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            // The preview has no clock-driven animator, so a fixed 120 degree arc starting at 60
            // degrees is drawn with the bounds known so far.
            if (isInEditMode) {
                arcPath.reset()
                arcPath.addArc(arcLeft, arcTop, arcRight, arcBottom, 60f, 120f)
            } else {
                rotationAnimator.start()
            }
        } else {
            // Hiding the view stops the animator, so the path is no longer rebuilt.
            rotationAnimator.end()
        }
    }

    companion object {
        /**
         * Rebuilds the arc from the current time: the arc turns once every 1.5 s
         * while its sweep grows to 300 degrees and shrinks back over 6 s.
         */
        @JvmStatic
        fun onRotationAnimationUpdate(progressbar: OptimizedRoundProgressbar, animation: ValueAnimator) {
            val t = System.currentTimeMillis()
            val rot = (t % 1_500L).toFloat() / 1_500L * 360
            val base = (t % 6_000L).toFloat() / 6_000L
            // At a clock remainder of 1500 in the 6 s cycle, base is 0.25 and the sweep is 150
            // degrees; the arc starts half a sweep before rot, so it stays centred on the rotation
            // angle.
            val sweep = (if (base <= 0.5f) base * 2 else 2 * (1 - base)) * 300
            val path = progressbar.arcPath
            path.reset()
            path.addArc(
                progressbar.arcLeft, progressbar.arcTop, progressbar.arcRight, progressbar.arcBottom,
                rot - sweep / 2, sweep
            )
            progressbar.invalidate()
        }
    }
}
