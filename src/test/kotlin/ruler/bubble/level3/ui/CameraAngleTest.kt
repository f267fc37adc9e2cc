/*
 * Exercises the camera-angle tool under Robolectric. It covers a saved record reopening in its
 * viewer, the live preview being dragged, locked and saved, a cancelled screen-capture consent, a
 * denied camera permission, and a gallery photo saved as a record. The fragment is hosted in a
 * bare test activity, because no app screen hosts it. Work posted to the main looper is flushed
 * with idleFor or idleUntil before each assertion. The static last-lock-tap time is cleared before
 * each test, so a lock tap is never refused because of an earlier test.
 */
package ruler.bubble.level3.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import ruler.bubble.level3.base.BaseOldActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import data.ruler.RulerDao
import net.fenvaro.promotionsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ruler.bubble.level3.Platform
import ruler.bubble.level3.ui.activity.cameraangle.CameraAngleActivity
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraAngleTest {
    @Before
    fun start() {
        // A new process starts without the lock button's last accepted tap (a static the protractor shares).
        com.facebook.appevents.CameraScreenHelpers.lastLockTapTime = 0L
        Platform.startProviders()
    }

    @Test
    fun aSavedCameraAngleRecordOpensWithItsPhotoAndAngle() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "roof.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The points form a right angle. The vertex is at (500,500), one arm runs straight up to
        // (500,100) and the other runs right to (900,500), which matches the 90 stored beside it.
        val model = """{"TAP_X":500,"TAP_Y":100,"PEAK_P_X":500,"PEAK_P_Y":500,"BAP_X":900,"BAP_Y":500}"""
        // Type 4 is the camera-angle record type; the picked-photo test expects the same type for
        // what it saves. The angle goes in the 90f slot and the photo path goes last.
        RulerDao(app).insertModel("roof", model, 4, 90f, 0f, "", photo.path)
        // Only the intent the first list row starts is needed; the records screen itself is
        // discarded.
        val (_, next) = openFirstRecord()
        assertEquals(CameraAngleActivity::class.java.name, next.component!!.className)

        // The viewer is built from that same intent, so it receives the record's extras exactly as
        // the list sent them.
        val viewer = Robolectric.buildActivity(CameraAngleActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("roof", viewer.title)
        assertEquals(View.VISIBLE, viewer.binding.photoIv.visibility)
        assertNotNull(viewer.viewModel.photoBitmap)
        // The angle view restores the stored 90 degrees rather than recomputing it from the
        // bitmap.
        assertEquals(90f, viewer.binding.angleView.angle, 0.01f)
    }

    /** Nothing in the app hosts the camera-angle fragment, so a plain screen of the app's base type does. */
    class Host : BaseOldActivity() {
        /**
         * The layout must contain the content_layout container that hostFragment adds the fragment
         * into; commitNow fails if that id is absent.
         */
        override fun getLayoutId() = R.layout.activity_more
    }

    private fun hostFragment(): CameraAngleFragment {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = CameraAngleFragment()
        // commitNow attaches the fragment synchronously, and the idle that follows runs whatever
        // the fragment posts while it starts.
        host.supportFragmentManager.beginTransaction().add(R.id.content_layout, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return fragment
    }

    /** Hosts the fragment with a back camera on the device, once its preview and angle overlay show. */
    private fun hostLivePreview(): CameraAngleFragment {
        // The camera has to exist before the fragment starts, so that the fragment's camera setup
        // finds a back camera.
        Platform.installCamera()
        val fragment = hostFragment()
        // The camera's OPEN state shows the angle over the preview; a previous screen's camera may close first.
        idleUntil { fragment.binding.angleView.visibility == View.VISIBLE && fragment.binding.cameraView.visibility == View.VISIBLE }
        return fragment
    }

    /** Taps the save button and picks an item of its menu. */
    private fun saveMenuItem(fragment: CameraAngleFragment, item: Int) {
        fragment.binding.saveIcon.performClick()
        // The shadow returns the menu the save tap just showed, and the item is fed straight to
        // its click listener without the menu being drawn.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun theLivePreviewTakesADraggedAngleThatIsLockedAndSaved() {
        val fragment = hostLivePreview()
        val angleView = fragment.binding.angleView
        assertEquals(View.VISIBLE, angleView.visibility)
        assertEquals(View.VISIBLE, fragment.binding.cameraView.visibility)
        // Robolectric's surface gives the draw loop no canvas; its first frame would place the three points.
        angleView.model.update()
        val before = angleView.angle
        val now = SystemClock.uptimeMillis()
        // The lower arm's end, moved up towards the vertex's height.
        angleView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, angleView.width * 0.6f, angleView.height * 0.55f, 0))
        assertTrue(angleView.angle < before)

        // This tap counts because start cleared the last accepted lock tap.
        fragment.binding.lockIcon.performClick()
        idleUntil { fragment.binding.cameraView.visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.photoIcon.visibility)
        // The preview is made INVISIBLE, not GONE, while the frozen frame is shown.
        assertEquals(View.INVISIBLE, fragment.binding.cameraView.visibility)

        saveMenuItem(fragment, R.id.camera_save_record)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The record's width field is where the angle is stored, so it must equal the live angle.
        assertEquals(angleView.angle, RulerDao(fragment.requireContext()).allModels.single().width, 0.01f)
    }

    @Test
    fun saveAPictureAsksForTheScreenCaptureAndACancelGivesThePreviewBack() {
        val fragment = hostLivePreview()
        saveMenuItem(fragment, R.id.camera_save_picture)
        // The live frame is held still behind the capture's consent screen.
        assertEquals(View.VISIBLE, fragment.binding.photoIcon.visibility)
        // The consent request is an activity started for a result; its intent is handed back
        // unchanged below.
        val consent = shadowOf(fragment.requireActivity()).nextStartedActivityForResult

        // A RESULT_CANCELED with no data hides the frozen frame and shows the live preview again.
        shadowOf(fragment.requireActivity()).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.GONE, fragment.binding.photoIcon.visibility)
        assertEquals(View.VISIBLE, fragment.binding.cameraView.visibility)
    }

    @Test
    fun aDeniedCameraShowsTheSettingsTip() {
        val fragment = hostFragment()
        // Request code 1 with a single CAMERA denial is the path that should lead to the settings
        // tip.
        fragment.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The tip dialog is added to the child fragment manager under its class name as the tag.
        assertTrue(fragment.childFragmentManager.findFragmentByTag(TextTipDialog::class.java.name) is TextTipDialog)
        assertEquals(View.VISIBLE, fragment.binding.cameraPermissionLayout.visibility)
    }

    @Test
    fun aPickedPhotoGetsAnAngleThatIsSavedAsARecord() {
        val app = RuntimeEnvironment.getApplication()
        // Granting image access up front makes the gallery tap open the picker instead of asking
        // for permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val fragment = hostFragment()
        val photo = File(app.filesDir, "wall.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        fragment.binding.galleryIcon.performClick()
        val pick = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A file: URI to the PNG written above stands in for the picked image.
        shadowOf(fragment.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(View.VISIBLE, fragment.binding.angleView.visibility)

        // A picture of it captures the photo itself, which a cancelled capture leaves shown.
        idleUntil { fragment.binding.photoIcon.drawable != null }
        val shown = fragment.binding.photoIcon.drawable
        saveMenuItem(fragment, R.id.camera_save_picture)
        // For a picked photo, the save-picture action keeps the same drawable instead of capturing
        // a live frame.
        assertEquals(shown, fragment.binding.photoIcon.drawable)
        val consent = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        shadowOf(fragment.requireActivity()).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, fragment.binding.photoIcon.visibility)

        saveMenuItem(fragment, R.id.camera_save_record)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val records = RulerDao(app).allModels
        assertEquals(1, records.size)
        // A photo-based angle is saved with type 4, the same type as the record the first test
        // inserts.
        assertEquals(4, records[0].type)
    }
}
