package ruler.bubble.level3.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import data.ruler.RulerDao
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.Platform
import ruler.bubble.level3.ui.activity.KeepRecordsActivity
import ruler.bubble.level3.ui.activity.RulerActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    @Before
    fun start() = Platform.startProviders()

    @Test
    fun aSavedRulerRecordIsListedAndOpensInTheRulerViewer() {
        RulerDao(RuntimeEnvironment.getApplication()).insertModel("desk", "", 1, 12f, 0f, "cm", "")
        val records = Robolectric.buildActivity(KeepRecordsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val list = records.findViewById<RecyclerView>(ruler.bubble.level3.R.id.model_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val next = shadowOf(records).nextStartedActivity
        assertEquals(RulerActivity::class.java.name, next.component!!.className)
        assertEquals("desk", next.getStringExtra("name"))
        val viewer = Robolectric.buildActivity(RulerActivity::class.java, next).setup().get()
        assertEquals("desk", viewer.toolbar.title)
    }

    @Test
    fun aSavedProtractorRecordOpensInItsViewerAtTheSavedAngle() {
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ruler.bubble.level3.ui.activity.CycleRulerActivity::class.java)
            .putExtra("name", "roof").putExtra("rulerType", 6).putExtra("scaleValue", 135f)
        val viewer = Robolectric.buildActivity(ruler.bubble.level3.ui.activity.CycleRulerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val dial = viewer.binding.rulerView
        assertEquals(135f, dial.value, 0.01f)
        assertEquals(com.fenvaro.ruler.rounded.RoundedRulerView.CircleType.ALL, dial.ruler)
    }
}
