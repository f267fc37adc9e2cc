/*
 * Tests the saved-records features under Robolectric. Records are inserted straight through the
 * DAO, and then the test checks that the list opens the matching viewer for ruler, protractor and
 * level records. The records screen is sorted, searched, fully selected and deleted through its
 * toolbar menu and popups. The level viewer shows readings as degrees or as an inclination
 * percentage, and its menu sends the main screen back to the level tab.
 */
package ruler.bubble.level3.ui

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import records.RecordItem
import net.fenvaro.promotionsdk.R
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import ruler.bubble.level3.ui.activity.BubbleLevelActivity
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
        // Type 1 with a 12 cm value is a ruler record, so its first list row opens the ruler
        // viewer.
        RulerDao(RuntimeEnvironment.getApplication()).insertModel("desk", "", 1, 12f, 0f, "cm", "")
        // The first value is the records screen, used for its adapter count; the second is the
        // intent its first row starts.
        val (records, next) = openFirstRecord()
        assertEquals(1, records.adapter.itemCount)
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
        // A saved protractor opens on the full circle, not the half dial.
        assertEquals(com.fenvaro.ruler.rounded.RoundedRulerView.CircleType.ALL, dial.ruler)
    }

    @Test
    fun recordsAreSortedSearchedSelectedAndDeleted() {
        val dao = RulerDao(RuntimeEnvironment.getApplication())
        dao.insertModel("b desk", "", 1, 12f, 0f, "cm", "")
        // Type 3 is a level record; its model JSON holds pitch, roll and balance, and its unit is
        // ANGLE.
        dao.insertModel("a wall", "{\"pitch\":1.0,\"roll\":2.0,\"balance\":0.0}", 3, 2f, 1f, "ANGLE", "")
        dao.insertModel("c roof", "", 6, 135f, 0f, "CM", "")
        val records = Robolectric.buildActivity(KeepRecordsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("Saved records", records.toolbar.title)
        // Names are read from the adapter's current items, which change with both the sort and the
        // search.
        fun names() = records.adapter.items.map { (it as RecordItem).name }
        val menu = records.toolbar.menu

        menu.performIdentifierAction(R.id.menu_sort_m_r, 0)
        // The Z-A entry sorts names in reverse order: c roof, b desk, a wall.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.popup_project_more_za).performClick()
        assertEquals(listOf("c roof", "b desk", "a wall"), names())

        val search = menu.findItem(R.id.menu_search_m_r).actionView as SearchView
        // Upper-case WALL still matches "a wall", so the search ignores case.
        search.setQuery("WALL", false)
        assertEquals(listOf("a wall"), names())
        search.setQuery("", false)
        // Clearing the query brings every record back, still in the Z-A order.
        assertEquals(listOf("c roof", "b desk", "a wall"), names())

        val list = records.findViewById<RecyclerView>(R.id.model_list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // A long press on the first row enters selection mode, which the select-all action needs.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        records.toolbar.menu.performIdentifierAction(R.id.menu_more_all, 0)
        assertEquals(3, records.adapter.selectedItems.size())
        records.toolbar.menu.performIdentifierAction(R.id.menu_delete_m_r, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, dao.allModels.size)
        // With no records left, the empty-list tip shows.
        assertEquals(View.VISIBLE, records.findViewById<View>(R.id.ll_ruler_model_no_data_tip).visibility)
    }

    @Test
    fun aSavedLevelRecordOpensInTheLevelViewerWithItsReading() {
        RulerDao(RuntimeEnvironment.getApplication()).insertModel("shelf", "{\"pitch\":1.0,\"roll\":2.0,\"balance\":0.0}", 3, 2f, 1f, "ANGLE", "")
        val (_, next) = openFirstRecord()
        assertEquals(BubbleLevelActivity::class.java.name, next.component!!.className)
        val viewer = Robolectric.buildActivity(BubbleLevelActivity::class.java, next).setup().get()
        assertEquals("shelf", viewer.toolbar.title)
        // An X value of 2 is shown with two integer digits and one decimal place, followed by the
        // degree sign.
        assertEquals("X:02.0°", viewer.findViewById<TextView>(R.id.bubble_level_x).text.toString())
        // A level opened from a record starts locked, so the saved reading is not replaced by
        // sensor data.
        assertTrue(viewer.levelView.lockStatu)
        // A reading saved as inclination shows its percentage, with no degree sign: 9 degrees is 20.
        val slope = android.content.Intent(viewer, BubbleLevelActivity::class.java).putExtra("emm", "")
            .putExtra("model_x", 9f).putExtra("model_y", 0f).putExtra("model_unit", "INCLINATION")
        val slopeViewer = Robolectric.buildActivity(BubbleLevelActivity::class.java, slope).setup().get()
        assertEquals("X:020.0", slopeViewer.findViewById<TextView>(R.id.bubble_level_x).text.toString())

        // Back to the tool: the main screen is asked for the level tab.
        viewer.toolbar.menu.performIdentifierAction(R.id.record_menu_icon, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val back = shadowOf(viewer).nextStartedActivity
        // The menu action starts MainActivity with an intent that names the level tab.
        assertEquals(ruler.bubble.level3.ui.activity.MainActivity::class.java.name, back.component!!.className)
        val main = Robolectric.buildActivity(ruler.bubble.level3.ui.activity.MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The intent is passed to a fresh main screen by hand, the way a running one would receive
        // it, and it must select page 3.
        main.onNewIntent(back)
        assertEquals(3, main.viewPager.currentItem)
    }
}
