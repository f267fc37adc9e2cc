/*
 * Robolectric tests that drive MainActivity's ruler tabs through real views. Each test builds the
 * activity, advances the paused main looper so that posted work runs, and finds the tab's
 * RulerFragment by its tab index. It then acts through touch events, clicks, dialogs and popups.
 * Results are read back from the ruler view or from the RulerDao store. savesARecordFromTab serves
 * both save tests, which differ only in the tab opened and the record type expected.
 */
package ruler.bubble.level3.ui

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import ruler.bubble.level3.ui.fragment.Ruler2DFragment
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

    /**
     * Tab index and expected record type: the straight ruler on tab 0 must save type 1, the
     * two-dimensional ruler on tab 1 type 2.
     */
    @Test
    fun theStraightRulerSavesItsReadingAsARecord() = savesARecordFromTab(0, 1)

    @Test
    fun theTwoDimensionalRulerSavesItsReadingAsARecord() = savesARecordFromTab(1, 2)

    @Test
    fun draggingTheStraightRulersMarkerChangesItsReadingAndTheTwoDimensionalUnitPopupSwitchesToInches() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs main-looper work that falls due within 300 ms of virtual time, so the pager has
        // created its fragments before the lookup below; the same pause follows each step here
        // that posts work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // first throws NoSuchElementException if no RulerFragment reports tab index 0.
        val straight = main.supportFragmentManager.fragments.filterIsInstance<RulerFragment>().first { it.getTabIndex() == 0 }.rulerView
        val before = straight.getH()
        // Point 3 of the touch handler is where the drag starts: its coordinate with false is used
        // as the event's y, with true as its x.
        val bottom = straight.touchHandler.getPointCoordinate(3, false)
        val x = straight.touchHandler.getPointCoordinate(3, true)
        val now = SystemClock.uptimeMillis()
        straight.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom, 0))
        // Moves up by exactly one main-scale unit in pixels, so the reading must drop by 1, for
        // example from 5.0 to 4.0, within 0.05.
        straight.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, bottom - straight.mainScale.pixelsPerUnit, 0))
        straight.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bottom - straight.mainScale.pixelsPerUnit, 0))
        assertEquals(before - 1f, straight.getH(), 0.05f)
        // Its two handles are drawn centred on the measured rectangle.
        val handles = ArrayList<Float>()
        // A Canvas with no backing bitmap that records the centre x (left plus half the width) of
        // every draw of handleBitmap; other draw calls are not recorded.
        straight.draw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                if (bitmap === straight.handleBitmap) handles += left + bitmap.width / 2
            }
        })
        // Midpoint between the x of points 0 and 2, for example 100 and 300 give 200; exactly two
        // handle draws are expected, each within 0.5 px of it.
        val middle = (straight.touchHandler.getPointCoordinate(0, true) + straight.touchHandler.getPointCoordinate(2, true)) / 2
        assertEquals(2, handles.size)
        handles.forEach { assertEquals(middle, it, 0.5f) }

        main.findViewById<View>(ruler.bubble.level3.R.id.nav_ruler_2d).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val twoD = main.supportFragmentManager.fragments.filterIsInstance<Ruler2DFragment>().first()
        // Width and pixels per unit are read before the unit changes, so the switch can be checked
        // against them.
        val widthInCm = twoD.rulerView.getW()
        val pixelsPerCm = twoD.rulerView.mainScale.pixelsPerUnit
        twoD.unitIcon.performClick()
        // The unit icon shows a PopupWindow, and ShadowApplication.latestPopupWindow gives the
        // last one shown; its inches entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(net.fenvaro.promotionsdk.R.id.popup_ruler_unit_in).performClick()
        assertEquals("0", twoD.rulerView.unit)
        // The width in pixels must stay the same and only be re-expressed, for example 5 at 100 px
        // per unit becomes 500 / 254 ≈ 1.97 when the new unit spans 254 px.
        assertEquals(widthInCm * pixelsPerCm / twoD.rulerView.mainScale.pixelsPerUnit, twoD.rulerView.getW(), 0.01f)
        // An inch is 2.54 cm, so pixels per unit must grow by that factor, within 0.05.
        assertEquals(2.54f, twoD.rulerView.mainScale.pixelsPerUnit / pixelsPerCm, 0.05f)
    }

    private fun savesARecordFromTab(tab: Int, type: Int) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The pager starts on tab 0, so only tab 1 needs the nav click.
        if (tab == 1) {
            main.findViewById<View>(ruler.bubble.level3.R.id.nav_ruler_2d).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        val ruler = main.supportFragmentManager.fragments.filterIsInstance<RulerFragment>().first { it.getTabIndex() == tab }
        // Save opens an AlertDialog and its positive button confirms; the looper is idled after
        // each step so the dialog appears and the save completes.
        ruler.saveIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Exactly one record is expected, so the store must be empty when the test starts.
        val records = RulerDao(main).allModels
        assertEquals(1, records.size)
        assertTrue(records[0].type == type)
    }
}
