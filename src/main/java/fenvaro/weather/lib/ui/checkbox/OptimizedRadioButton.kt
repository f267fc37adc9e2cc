/*
 * Base view for a radio button whose look a subclass draws from one progress value between 0 and
 * 1. setChecked drives a 450 ms animator. On each frame, onAnimationUpdate passes the animated
 * fraction to setProgress. When the view is not attached to a window, the progress jumps straight
 * to 0 or 1 without animating.
 */
package fenvaro.weather.lib.ui.checkbox

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class OptimizedRadioButton : View {

    private var checked: Boolean = false

    fun setChecked(checked: Boolean) {
        // Setting the same state again does nothing, so a running animation is not restarted.
        if (checked == this.checked) return
        this.checked = checked

        // A detached view skips animating, and any running animation is cancelled so it cannot
        // overwrite the final progress.
        if (!isAttachedToWindow) {
            if (animator.isRunning) animator.cancel()
            setProgress(if (checked) 1f else 0f)
            return
        }

        // Checking from rest plays from 0 to 1; other changes reverse the animator back toward 0.
        if (checked && !animator.isRunning) {
            animator.start()
        } else {
            animator.reverse()
        }
    }

    abstract fun setProgress(progress: Float)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The update listener is bound to this instance, so every frame reaches this button's
     * setProgress.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 450
        addUpdateListener { animation ->
            onAnimationUpdate(this@OptimizedRadioButton, animation)
        }
    }

    companion object {
        /** One frame of the check animation (the shared listener's mode too). */
        @JvmStatic
        fun onAnimationUpdate(button: OptimizedRadioButton, animation: ValueAnimator) = with(button) {
            setProgress(animation.animatedFraction)
        }
    }
}
