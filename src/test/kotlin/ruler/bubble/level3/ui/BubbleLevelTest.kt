/*
 * Exercises the main screen's level tab with a fake accelerometer. Readings move the pitch readout
 * until the lock holds it, and a saved reading lands in the ruler database. Calibration and its
 * reset move the zero, and the display-type dialog switches the number format. Each step gives the
 * main looper a few hundred milliseconds for dialogs and fragment changes to settle.
 */
package ruler.bubble.level3.ui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.app.AlertDialog
import data.ruler.RulerDao
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import ruler.bubble.level3.Platform
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BubbleLevelTest {
    @Before
    fun start() = Platform.startProviders()

    /** The main screen on a device with an accelerometer, switched to the level tab. */
    private fun openLevelTab(): Triple<MainActivity, SensorManager, BubbleLevelFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sensors = main.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added before the level tab is opened.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        main.findViewById<View>(ruler.bubble.level3.R.id.nav_bubble_level).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The first level fragment among the activity's fragments.
        val level = main.supportFragmentManager.fragments.filterIsInstance<BubbleLevelFragment>().first()
        return Triple(main, sensors, level)
    }

    @Test
    fun sensorReadingsMoveTheReadoutUntilLockedAndTheReadingIsSaved() {
        val (main, sensors, level) = openLevelTab()
        // The window's surface comes up, as the platform announces it to the level view.
        val holder = shadowOf(level.levelView).fakeSurfaceHolder
        // Copied first, so callbacks that add or remove callbacks don't upset the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // An unmeasured view can be 0 by 0, so the surface is given at least 100 by 100.
        holder.emitSurfaceChanged(0, level.levelView.width.coerceAtLeast(100), level.levelView.height.coerceAtLeast(100))
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Lying flat, tipped 30 degrees forwards.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 4.9f, 8.487f)).build())
        // Gravity of 4.9 and 8.487 m/s² on y and z totals 9.8, and atan(4.9 / 8.487) is 30
        // degrees, shown as 30.0.
        assertEquals("30.0", level.yText.text.toString())
        assertEquals(30f, level.levelView.painter.pitch, 0.1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        level.lockIcon.performClick()
        // A flat reading, which would read 0, yet the lock keeps 30.0 both on screen and in the
        // painter.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
        assertEquals("30.0", level.yText.text.toString())
        assertEquals(30f, level.levelView.painter.pitch, 0.1f)

        level.saveIcon.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The save dialog's positive button commits the reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val records = RulerDao(main).allModels
        assertEquals(1, records.size)
        assertEquals(3, records[0].type)
    }

    @Test
    fun calibrationMakesTheCurrentTiltTheZeroResetRestoresItAndTheDisplayTypeSetsTheFormat() {
        val (main, sensors, level) = openLevelTab()
        // One builder for every reading; each build gives a fresh event with the same 30-degree
        // values.
        val tilted = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), floatArrayOf(0f, 4.9f, 8.487f))
        // Opens the calibration tip dialog and presses one of its buttons, leaving time after each
        // step.
        fun tipButton(id: Int) {
            level.calibrateIcon.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val tip = main.supportFragmentManager.findFragmentByTag(TextTipDialog::class.java.name) as TextTipDialog
            tip.requireView().findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }

        // The positive button calibrates, and the same 30-degree reading now shows 00.0.
        tipButton(net.fenvaro.promotionsdk.R.id.dialog_positive_layout)
        shadowOf(sensors).sendSensorEventToListeners(tilted.build())
        assertEquals("00.0", level.yText.text.toString())

        // The negative button resets, and the reading shows 30.0 again.
        tipButton(net.fenvaro.promotionsdk.R.id.dialog_negative_layout)
        shadowOf(sensors).sendSensorEventToListeners(tilted.build())
        assertEquals("30.0", level.yText.text.toString())

        // The display-type dialog: inclination shows 30 degrees as 66.7 (45 degrees is 100).
        level.requireView().findViewById<View>(net.fenvaro.promotionsdk.R.id.bubble_level_info_type).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The dialog is found in the fragment's child manager, not the activity's.
        val types = level.childFragmentManager.findFragmentByTag("dialog_level_display_type") as androidx.fragment.app.DialogFragment
        types.requireView().findViewById<View>(net.fenvaro.promotionsdk.R.id.inclination_rb).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        shadowOf(sensors).sendSensorEventToListeners(tilted.build())
        // 30 / 45 × 100 = 66.67, shown with three whole digits as 066.7, against two for degrees.
        assertEquals("066.7", level.yText.text.toString())
    }
}
