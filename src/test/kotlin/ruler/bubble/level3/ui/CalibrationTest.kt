/*
 * Checks the ruler calibration screen end to end under Robolectric. The test picks the inch
 * calibration and drags its bottom marker with one synthetic move event. It then confirms the save
 * and checks three results: the stored preference, the scale-update broadcast and the screen
 * finishing. Last, it builds a new main screen and checks that its straight ruler measures inches
 * with the saved pixels-per-inch value.
 */
package ruler.bubble.level3.ui

import android.preference.PreferenceManager
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.Platform
import ruler.bubble.level3.R
import ruler.bubble.level3.ui.activity.RulerCalibrationActivity

@RunWith(RobolectricTestRunner::class)
class CalibrationTest {
    @Before
    fun start() = Platform.startProviders()

    @Test
    fun savingTheInchCalibrationStoresItAndTellsTheRulers() {
        val screen = Robolectric.buildActivity(RulerCalibrationActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.ruler_calibration_inch).performClick()
        assertEquals(0, screen.calibrationView.currentType)
        // Two fingers were down and the first has lifted: the second (pointer id 1, now index 0) drags the bottom end.
        val view = screen.calibrationView
        // The view is drawn once before its touch helper's position 3 is read, so the read comes
        // after a rendered frame.
        view.draw(Canvas())
        val bottom = view.touchHelper.getPosition(3)
        val finger = MotionEvent.PointerProperties().apply { id = 1 }
        val at = MotionEvent.PointerCoords().apply { x = 50f; y = bottom - 20 }
        val now = SystemClock.uptimeMillis()
        // The event has a pointer count of 1, so its only pointer sits at index 0 and carries id
        // 1. For example, if the bottom end is at y 400, the finger is at 380.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1, arrayOf(finger), arrayOf(at), 0, 0, 1f, 1f, 0, 0, 0, 0))
        // The total scale follows the dragged end, so in the example above it must read 380,
        // within 0.01.
        assertEquals(bottom - 20, view.totalScale, 0.01f)
        screen.findViewById<View>(net.fenvaro.promotionsdk.R.id.ruler_calibration_update).performClick()
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(screen)
        // Only the key's presence is checked here; its value is compared against the new ruler at
        // the end.
        assertTrue(prefs.contains("ruler_calibration_inch"))
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        assertTrue(sent.any { it.action == "action_ruler_scale_update" })
        assertTrue(screen.isFinishing)

        // A ruler built after the broadcast measures inches with the saved scale.
        val main = Robolectric.buildActivity(ruler.bubble.level3.ui.activity.MainActivity::class.java).setup().get()
        // Main-looper work posted during setup, such as fragment creation, runs in this 300 ms
        // before the fragments are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val straight = main.supportFragmentManager.fragments.filterIsInstance<ruler.bubble.level3.ui.fragment.RulerFragment>().first().rulerView
        assertEquals(prefs.getFloat("ruler_calibration_inch", 0f), straight.pixelsPerInch, 0.001f)
        // Unit type 0 is the one whose main scale uses pixels per inch directly, so the two values
        // must match.
        straight.setUnitType(0)
        assertEquals(straight.pixelsPerInch, straight.mainScale.pixelsPerUnit, 0.001f)
    }
}
