package ruler.bubble.level3.ui

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import data.ruler.RulerDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ruler.bubble.level3.Platform
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.fragment.RulerFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RulerTabTest {
    @Before
    fun start() = Platform.startProviders()

    @Test
    fun theStraightRulerSavesItsReadingAsARecord() = savesARecordFromTab(0, 1)

    @Test
    fun theTwoDimensionalRulerSavesItsReadingAsARecord() = savesARecordFromTab(1, 2)

    private fun savesARecordFromTab(tab: Int, type: Int) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        if (tab == 1) {
            main.findViewById<View>(ruler.bubble.level3.R.id.nav_ruler_2d).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        val ruler = main.supportFragmentManager.fragments.filterIsInstance<RulerFragment>().first { it.getTabIndex() == tab }
        ruler.saveIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val records = RulerDao(main).allModels
        assertEquals(1, records.size)
        assertTrue(records[0].type == type)
    }
}
