package ruler.bubble.level3.ui

import android.preference.PreferenceManager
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
        screen.findViewById<View>(net.fenvaro.promotionsdk.R.id.ruler_calibration_update).performClick()
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(screen)
        assertTrue(prefs.contains("ruler_calibration_inch"))
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
        assertTrue(sent.any { it.action == "action_ruler_scale_update" })
        assertTrue(screen.isFinishing)

        // A ruler built after the broadcast measures inches with the saved scale.
        val main = Robolectric.buildActivity(ruler.bubble.level3.ui.activity.MainActivity::class.java).setup().get()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val straight = main.supportFragmentManager.fragments.filterIsInstance<ruler.bubble.level3.ui.fragment.RulerFragment>().first().rulerView
        assertEquals(prefs.getFloat("ruler_calibration_inch", 0f), straight.pixelsPerInch, 0.001f)
        straight.setUnitType(0)
        assertEquals(straight.pixelsPerInch, straight.mainScale.pixelsPerUnit, 0.001f)
    }
}
