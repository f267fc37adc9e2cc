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
    }
}
