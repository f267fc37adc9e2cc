/*
 * Helpers shared by the UI tests. One waits for work on other threads by alternating real sleeps
 * with main-looper idling. The other drives the records list to its first row and returns the
 * Intent it started.
 */
package ruler.bubble.level3.ui

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.ui.activity.KeepRecordsActivity
import java.time.Duration

/** Runs the main looper until work on other threads has delivered (up to 5 s). */
fun idleUntil(done: () -> Boolean) {
    // At most 100 rounds of 50 ms; on timeout it returns quietly, so callers must assert the
    // condition themselves.
    for (i in 1..100) {
        if (done()) return
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** Opens the records list and taps its first record; gives the list and the viewer it starts. */
fun openFirstRecord(): Pair<KeepRecordsActivity, Intent> {
    val records = Robolectric.buildActivity(KeepRecordsActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    val list = records.findViewById<RecyclerView>(net.fenvaro.promotionsdk.R.id.model_list)
    // Measuring and laying out by hand makes the RecyclerView bind its rows; without a layout
    // there is no view holder and !! throws.
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    return records to shadowOf(records).nextStartedActivity
}
