/*
 * Draws a flat progress bar: a background drawable fills the view and a foreground drawable is
 * drawn over it. In determinate mode the foreground covers the left share of the width given by
 * progress. In indeterminate mode a repeating 1.5 s animator updates fraction, and onDraw derives
 * a moving segment from it. onSizeChanged sets the background bounds and the range the segment
 * travels over, while the foreground bounds are reset on every draw. The indeterminate animator is
 * started when the view becomes visible and cancelled when it is hidden.
 */
package fenvaro.weather.lib.ui.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.graphics.drawable.a_2
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils

class OptimizedProgressbar : View {

    /**
     * An endless 1.5 s loop whose fraction drives the indeterminate segment; it only triggers
     * redraws and never changes progress.
     */
    private val indeterminateAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { onFractionAnimationUpdate(this@OptimizedProgressbar, it) }
        }
    private val determinateAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { onProgressAnimationUpdate(this@OptimizedProgressbar, it) }
        }

    private var backgroundDrawable: Drawable? = null
    private var foregroundDrawable: Drawable? = null

    private var indeterminate = false
    private var progress = 0f

    private var lastWidth = 0
    private var lastHeight = 0

    private var fraction = 0f

    private var leftBound = 0f
    private var rightBound = 0f

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        readAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
        super(context, attributeSet, defStyle) {
        readAttributes(attributeSet)
    }

    /**
     * Reads the drawables, the mode and the progress from XML, falling back to the bundled
     * drawables; the TypedArray is recycled once everything has been read.
     */
    private fun readAttributes(attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.OptimizedProgressbar)
        foregroundDrawable = array.getDrawable(R.styleable.OptimizedProgressbar_progressForeground)
            ?: ContextCompat.getDrawable(context, R.drawable.optimized_progressbar_fg)
        backgroundDrawable = array.getDrawable(R.styleable.OptimizedProgressbar_progressBackground)
            ?: ContextCompat.getDrawable(context, R.drawable.optimized_progressbar_bg)

        indeterminate = array.getBoolean(R.styleable.OptimizedProgressbar_progressIndeterminate, true)
        val curr = array.getFloat(R.styleable.OptimizedProgressbar_progressCurr, 0f)
        val min = array.getFloat(R.styleable.OptimizedProgressbar_progressMin, 0f)
        val max = array.getFloat(R.styleable.OptimizedProgressbar_progressMax, 100f)
        // Normalises the value relative to the range: curr 30 with min 0 and max 100 gives 0.3,
        // drawn as 30% of the width; values outside the range are not clamped here.
        progress = (curr - min) / (max - min)
        // In the layout preview the bar is forced into a static, half-filled determinate state.
        if (isInEditMode) {
            indeterminate = false
            progress = 0.5f
        }
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        backgroundDrawable?.draw(canvas)
        if (indeterminate) {
            // The left edge is taken from fraction cubed and the right edge from twice fraction
            // minus that cube, each combined with the bounds through a_2.b; at fraction 0.5 the
            // two inputs are 0.125 and 0.875.
            val cc = fraction * fraction * fraction
            val left = a_2.b(rightBound, leftBound, cc, leftBound)
            val right = a_2.b(rightBound, leftBound, fraction - cc + fraction, leftBound)

            // The travel range reaches past both sides of the view, so the edges are clamped to
            // 0..width and the segment is cut off where it would be off-screen.
            val clipLeft = MathUtils.clamp(left.toInt(), 0, width)
            val clipRight = MathUtils.clamp(right.toInt(), 0, width)
            foregroundDrawable?.setBounds(clipLeft, 0, clipRight, height)
        } else {
            foregroundDrawable?.setBounds(0, 0, (width * progress).toInt(), height)
        }
        foregroundDrawable?.draw(canvas)
    }

    /**
     * Only an actual change has any effect. The animators are switched here only while the view is
     * attached; otherwise the visibility callback starts the sweep later.
     */
    fun setIndeterminate(indeterminate: Boolean) {
        if (this.indeterminate != indeterminate) {
            this.indeterminate = indeterminate
            if (isAttachedToWindow) {
                if (indeterminate) {
                    determinateAnimator.cancel()
                    indeterminateAnimator.start()
                } else {
                    indeterminateAnimator.cancel()
                    invalidate()
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Zero sizes and unchanged sizes are skipped, and the previous bounds are kept.
        if (w <= 0 || h <= 0) return
        if (lastWidth == w && lastHeight == h) return

        lastWidth = w
        lastHeight = h
        backgroundDrawable?.setBounds(0, 0, w, h)
        // The segment travels from a quarter of the width before the left edge to a quarter past
        // the right edge, for example -25 to 125 on a bar 100 px wide.
        leftBound = -0.25f * w
        rightBound = 1.25f * w
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            if (indeterminate) {
                indeterminateAnimator.start()
            }
        } else {
            // Hiding the view cancels the sweep so no frames are produced off-screen; showing it
            // again restarts the sweep from the beginning of its cycle.
            indeterminateAnimator.cancel()
        }
    }

    private companion object {
        /**
         * Stores the animated value as the progress and redraws.
         */
        @JvmStatic
        private fun onProgressAnimationUpdate(
            progressbar: OptimizedProgressbar,
            animation: ValueAnimator
        ) {
            progressbar.progress = animation.animatedValue as Float
            progressbar.invalidate()
        }

        /**
         * Stores the animation fraction used by the indeterminate sweep and redraws.
         */
        @JvmStatic
        private fun onFractionAnimationUpdate(progressbar: OptimizedProgressbar, animation: ValueAnimator) {
            progressbar.fraction = animation.animatedFraction
            progressbar.invalidate()
        }
    }
}
