/*
 * Base view for a track whose indicator slides between item slots and fades in or out. Setting
 * currentItem records a start and target for both the index and the alpha, then starts one
 * animator. Each frame interpolates both values and calls onIndicatorUpdated so the subclass can
 * redraw. Changes to itemCount reach the subclass through onItemCountChanged.
 */
package fenvaro.weather.lib.ui.checkbox

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class OptimizedRadioTrackView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    protected val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { anim ->
            onAnimationUpdate(this@OptimizedRadioTrackView, anim)
        }
    }

    /**
     * A fractional slot position, so a value of 1.5 means halfway between slots 1 and 2; it is -1
     * before any item has been shown.
     */
    var indicatorIndex: Float = -1f
        protected set
    private var fromIndex = -1f
    private var toIndex = -1f

    /**
     * 0 means hidden and 1 means fully shown.
     */
    var indicatorAlpha: Float = 0f
        protected set
    private var fromAlpha = 0f
    private var toAlpha = 0f

    var itemCount: Int = 2
        set(value) {
            if (field == value) return
            field = value
            onItemCountChanged()
        }
    val count: Int get() = itemCount

    abstract fun onItemCountChanged()

    var currentItem: Int = -1
        set(value) {
            if (field == value) return
            field = value

            // Cancelling leaves the index and alpha at their mid-animation values, which then
            // become the new starting points.
            animator.cancel()

            // Any index outside 0 until itemCount, including the default -1, hides the indicator.
            val visible = field in 0 until itemCount

            // If the indicator is already hidden and the new item is hidden too, there is nothing
            // to animate.
            if (!visible && indicatorAlpha == 0f) return

            fromAlpha = indicatorAlpha

            toAlpha = if (visible) 1f else 0f

            // When hiding, the indicator stays in place and only fades out.
            if (!visible) {
                fromIndex = indicatorIndex
                toIndex = indicatorIndex
            } else if (fromAlpha == 0f) {
                fromIndex = field.toFloat()
                toIndex = fromIndex
            } else {
                fromIndex = indicatorIndex
                toIndex = field.toFloat()
            }

            animator.start()
        }

    abstract fun onIndicatorUpdated()

    companion object {
        /** One frame of the indicator's move (the shared listener's mode too). */
        @JvmStatic
        fun onAnimationUpdate(track: OptimizedRadioTrackView, anim: ValueAnimator) = with(track) {
            // This is linear interpolation: a move from slot 0 to slot 3 at a fraction of 0.5
            // gives an index of 1.5.
            indicatorIndex = anim.animatedFraction * (toIndex - fromIndex) + fromIndex
            indicatorAlpha = anim.animatedFraction * (toAlpha - fromAlpha) + fromAlpha
            onIndicatorUpdated()
        }
    }
}
