/*
 * Tests the main screen's protractor tab, whose fragment is a shared static instance that the
 * tests reach directly. The dial is driven by synthetic touches at positions derived from its
 * drawn centre. Further tests cover locking the dial, switching to the full circle, saving the
 * angle, and a denied camera permission. The remaining tests cover the camera preview's lock and
 * off states and a gallery image shown behind the dial. Both statics are cleared before each test,
 * and the lock-tap time is cleared again before a second lock tap within one test.
 */
package ruler.bubble.level3.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import java.io.File
import android.app.AlertDialog
import android.content.pm.PackageManager
import org.junit.Assert.assertTrue
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.CameraState
import binding.RoundedRulerBindingBase
import com.fenvaro.ruler.rounded.RoundedRulerView
import data.ruler.RulerDao
import net.fenvaro.promotionsdk.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ruler.bubble.level3.Platform
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.fragment.CycleRulerFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProtractorTabTest {
    @Before
    fun start() {
        // The shared protractor fragment is a static that a new process starts without; the previous test's
        // main screen still holds the old one. So is the lock button's last accepted tap, which would make
        // this test's first lock tap fall within the previous test's second.
        CycleRulerFragment.instance = null
        com.facebook.appevents.CameraScreenHelpers.lastLockTapTime = 0L
        Platform.startProviders()
    }

    /**
     * A down and an up at the same point and time make one tap on the view.
     */
    private fun touch(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Starts the main screen and switches to its protractor tab (the third). */
    private fun openProtractorTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The third tab is chosen through its bottom-navigation item, then the looper is idled so
        // the fragment attaches.
        main.findViewById<View>(ruler.bubble.level3.R.id.nav_camera_focus).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return main
    }

    @Test
    fun theDialIsDraggedLockedSwitchedAndItsAngleSaved() {
        val main = openProtractorTab()
        val binding = CycleRulerFragment.instance.binding as RoundedRulerBindingBase
        val dial = binding.roundedRulerView
        assertEquals(RoundedRulerView.CircleType.SEMI, dial.ruler)
        // The half dial's centre, where its drawing is moved to.
        var centerX = Float.NaN
        // This canvas ignores drawing and keeps only the first translate's dx, which is where the
        // dial moves its origin to the half dial's centre.
        dial.draw(object : Canvas() {
            override fun translate(dx: Float, dy: Float) {
                if (centerX.isNaN()) centerX = dx
            }
        })
        // The vertical centre is half the height inside the padding.
        val centerY = (dial.height - dial.paddingTop - dial.paddingBottom) / 2f

        // Up and to the right of the half dial's centre, at 45 degrees.
        touch(dial, centerX + 100, centerY - 100)
        // A point 100 right of and 100 above the centre lies at atan(100/100), so the dial reads
        // 45 within half a degree.
        assertEquals(45f, dial.value, 0.5f)

        binding.lockIcon.performClick()
        // Unlocked, this point level with the centre would read 0; the dial stays at 45, so the
        // lock held.
        touch(dial, centerX + 100, centerY)
        assertEquals(45f, dial.value, 0.5f)

        binding.flashIcon.performClick()
        // The flash button switches the dial from the half circle to the full circle.
        assertEquals(RoundedRulerView.CircleType.ALL, dial.ruler)

        binding.saveIcon.performClick()
        // The save button opens a popup window, and its record entry is tapped directly in that
        // window's content view.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.popup_cycle_ruler_record).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val record = RulerDao(main).allModels.single()
        assertEquals(45f, record.width, 0.5f)
        // The saved width holds the 45-degree angle, and type 6 marks a protractor record.
        assertEquals(6, record.type)
    }

    @Test
    fun aDeniedCameraShowsThePermissionTip() {
        val main = openProtractorTab()
        val fragment = CycleRulerFragment.instance
        // With a rationale due, the camera tap goes through the permission request fragment
        // instead of opening the camera.
        shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        (fragment.binding as RoundedRulerBindingBase).cameraIcon.performClick()
        val request = fragment.childFragmentManager.findFragmentByTag("permission_request")!!
        // The denial is delivered to the request fragment under request code 1, the code this path
        // is checked with.
        request.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(fragment.childFragmentManager.findFragmentByTag(TextTipDialog::class.java.name) is TextTipDialog)
    }

    @Test
    fun theCameraPreviewShowsLockFreezesItAndTheCameraButtonTurnsItOff() {
        Platform.installCamera()
        val main = openProtractorTab()
        val fragment = CycleRulerFragment.instance
        val binding = fragment.binding as RoundedRulerBindingBase
        binding.cameraIcon.performClick()
        // The preview appears only once the installed camera opens, so the test polls for it.
        idleUntil { binding.cameraView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.cameraView.visibility)

        binding.lockIcon.performClick()
        // Locking captures the frame: the live preview is hidden and the gallery button appears in
        // its place.
        assertTrue(fragment.isCapturing)
        assertEquals(View.GONE, binding.cameraView.visibility)
        assertEquals(View.VISIBLE, binding.galleryIcon.visibility)

        // Without this reset, the second lock tap would fall within the first one's window and be
        // ignored.
        com.facebook.appevents.CameraScreenHelpers.lastLockTapTime = 0L
        binding.lockIcon.performClick()
        idleUntil { binding.cameraView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.cameraView.visibility)

        binding.cameraIcon.performClick()
        // Turning the camera off hides both the preview and the gallery button.
        assertEquals(View.GONE, binding.cameraView.visibility)
        assertEquals(View.GONE, binding.galleryIcon.visibility)
        // The camera button stays, to turn the camera on again.
        assertEquals(View.VISIBLE, binding.cameraIcon.visibility)
        // The camera closes asynchronously, so the test waits for its CLOSED state before checking
        // the button again.
        idleUntil { fragment.imageLoader.cameraInfo.cameraState.value?.type == CameraState.Type.CLOSED }
        assertEquals(View.VISIBLE, binding.cameraIcon.visibility)
    }

    @Test
    fun aPickedImageIsShownBehindTheDial() {
        val main = openProtractorTab()
        val fragment = CycleRulerFragment.instance
        val binding = fragment.binding as RoundedRulerBindingBase
        val photo = File(main.filesDir, "roof.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        binding.photoIcon.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, binding.galleryIcon.visibility)
        // The captured bitmap keeps the 40-pixel width of the picked PNG.
        assertEquals(40, fragment.capturedBitmap.width)
    }
}
