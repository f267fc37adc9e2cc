/*
 * A text view that holds at most one CountdownTimer. start cancels any running timer, then builds
 * and starts a new one for this view and the given millsFuture; stop cancels it and clears the
 * reference.
 */
package fenvaro.iab.lib.vip.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import wa.CountdownTimer

internal class _CountdownView : AppCompatTextView {

    private var timer: CountdownTimer? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun start(millsFuture: Long) {
        // Stopping first ensures that two timers never update the same text at once.
        stop()
        this.timer = CountdownTimer(this, millsFuture).apply {
            start()
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    /** The sale banners' names for start and stop. */
    fun countdown(millsFuture: Long) = start(millsFuture)

    fun cancel() = stop()

}
