/*
 * Ticks once a second until the sale ends and formats the time left in whole seconds; hours are
 * not wrapped at a day.
 */
package wa

import android.os.CountDownTimer
import android.widget.TextView
import java.util.Locale

/** Counts down to the end of a sale, writing the time left into the text as hours:minutes:seconds. */
class CountdownTimer(val text: TextView, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, truncated: 3,725,400 ms gives 3725 s, which is shown as 01:02:05.
        val seconds = millisUntilFinished / 1000
        // Locale.US keeps the digits ASCII whatever the device language is.
        text.text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onFinish() {
        text.text = "00:00:00"
    }
}
