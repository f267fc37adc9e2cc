/*
 * Pairs an angle overlay with either a CameraX preview or a still photo, switched from the
 * toolbar. setupViews fits both views to the display and attaches startCamera to the camera
 * container through ActivityHelper; startCamera hands the provider future to TaskRunnable on the
 * main executor. With the "cfa emm" extra, onPostSetup shows the overlay on a photo decoded from
 * the "photo path" extra. The picture menu item flips viewModel.pictureMode. It then either starts
 * the camera, asking for permission first if needed, or opens an image picker whose result comes
 * back through onActivityResult with code 0x102 and shows a draggable photo.
 */
package ruler.bubble.level3.ui.activity.cameraangle

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import promotion.ui.listener.TaskRunnable
import com.bumptech.glide.Glide
import gift.GiftManager
import helper.ActivityHelper
import ads.InterstitialRunner
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView
import ruler.bubble.level3.R
import ruler.bubble.level3.base.BaseActivity
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel
import binding.CameraAngleBindingBase
import l8.TaskContinuation
import app.util.DateWindowUtils
import app.support.ActivityViewModelInitData

class CameraAngleActivity : BaseActivity<CameraAngleBindingBase, CameraAngleViewModel>() {
    override fun getLayoutId() = R.layout.activity_camera_angle

    /**
     * The gift icon view is inflated on the first menu build that shows the gift item and reused
     * after that; onDestroy releases and clears it.
     */
    private var giftView: GiftSwitchView? = null

    @JvmField
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    @JvmField
    var cameraExecutor: ExecutorService? = null
    @JvmField
    var imageCaptureHolder: Camera? = null

    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    @JvmField
    var camera: Preview? = null
    @JvmField
    var previewUseCase: ImageCapture? = null
    @JvmField
    var imageAnalysisUseCase: ImageAnalysis? = null
    @JvmField
    var previewWidth = 0
    private var previewHeight = 0
    private var rotation = 0

    override fun onPostSetup() {
        viewModel.pictureMode = true

        // Only with this extra is the live camera view set INVISIBLE, which keeps its layout
        // space, while the overlay and photo view are shown.
        if (intent.hasExtra("cfa emm")) {
            binding.angleView.setModel(intent.getStringExtra("cfa emm"))
            binding.angleView.visibility = View.VISIBLE
            binding.cameraView.visibility = View.INVISIBLE
            binding.photoIv.visibility = View.VISIBLE
            val photoPath: String? = intent.getStringExtra("photo path")
            // decodeFile returns null when the file can't be decoded, so both a missing path and
            // an unreadable file leave the photo view black.
            if (photoPath != null) {
                viewModel.photoBitmap = BitmapFactory.decodeFile(photoPath)
                if (viewModel.photoBitmap != null) {
                    binding.photoIv.setImageBitmap(viewModel.photoBitmap)
                } else {
                    binding.photoIv.setImageResource(R.color.black)
                }
            } else {
                binding.photoIv.setImageResource(R.color.black)
            }
        }
    }


    override fun createConfig(): ActivityViewModelInitData {
        return ActivityViewModelInitData()
    }

    override fun setupViews() {
        title = intent.getStringExtra("name")
        com.facebook.appevents.CameraScreenHelpers.fitToDisplay(this, binding.cameraView)
        com.facebook.appevents.CameraScreenHelpers.fitToDisplay(this, binding.angleView)
        binding.angleView.setView(true)
        // The camera start is tied to the lifecycle and the camera container; onDestroy detaches
        // the same container.
        ActivityHelper.attach(lifecycle, binding.cameraContainer) { startCamera() }
    }


    fun startCamera() {
        // A new single-thread executor is made on every call, including each switch back to camera
        // mode from the menu.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener(
            TaskRunnable(21, this, cameraProviderFuture), androidx.core.content.ContextCompat.getMainExecutor(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x102 is the code both image pickers in onOptionsItemSelected use; a cancelled pick or a
        // null result changes nothing.
        if (requestCode == 0x102 && resultCode == RESULT_OK) {
            if (data == null) return
            // On the first pick, while photoSelected is false, all camera use cases are unbound so
            // the preview stops.
            if (!viewModel.photoSelected) {
                cameraProvider?.unbindAll()
            }
            viewModel.loadPhoto(this, data.data)
            Glide.with(this).load(data.data)
                .into(binding.photoIv)
            binding.photoIv.visibility = View.VISIBLE
            binding.angleView.visibility = View.VISIBLE
            // Rebuilding the menu reruns onCreateOptionsMenu, so the picture icon follows
            // pictureMode.
            invalidateOptionsMenu()
            // The photo is no longer centred so it can be moved under the angle overlay.
            val params = binding.photoIv.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.CENTER_IN_PARENT)
            binding.photoIv.layoutParams = params
            // Dragging moves the photo by the gap between the pointer's screen position in this
            // event and in the one before. For example, a previous raw x of 100 and a current one
            // of 112 add 12 to translationX. Returning true keeps the following moves coming to
            // this view.
            var lastX = 0f
            var lastY = 0f
            binding.photoIv.setOnTouchListener { view, event ->
                if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                    view.translationX += event.rawX - lastX
                    view.translationY += event.rawY - lastY
                }
                // Every event, ACTION_DOWN included, stores the position, so the starting zeros
                // never reach a move: a press at raw x 300 sets lastX to 300 before the first move
                // is measured.
                lastX = event.rawX
                lastY = event.rawY
                true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window changes are made before the base class's creation work runs.
        DateWindowUtils.setTransparentStatusBar(this)
        DateWindowUtils.setFullScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_record_camera, menu)
        val item = menu?.findItem(R.id.record_menu_picture)
        val itemGift = menu?.findItem(R.id.ml_menu_gift)
        // True gives toolbar_photo and false gives toolbar_picture, but the item is hidden right
        // after, as is the camera item.
        if (viewModel.pictureMode) {
            item?.setIcon(R.mipmap.toolbar_photo)
        } else {
            item?.setIcon(R.mipmap.toolbar_picture)
        }

        item?.setVisible(false)
        if (menu != null) {
            menu.findItem(R.id.record_menu_camera)?.setVisible(false)
        }
        // When GiftManager allows it, the gift item gets its icon and is bound to the cached
        // giftView, so rebuilds after invalidateOptionsMenu reuse one view.
        if (GiftManager.isGiftHidden()) {
            itemGift?.setVisible(false)
        } else {
            itemGift?.setVisible(true)
            itemGift?.setIcon(GiftManager.getGiftIcon())
            var tempView = giftView
            if (tempView == null) {
                tempView = LayoutInflater.from(this)
                    .inflate(net.fenvaro.promotionsdk.R.layout.layout_toolbar_gift_item, null)
                    .findViewById(net.fenvaro.promotionsdk.R.id.iv_gift_cover)
                giftView = tempView
            }
            GiftManager.bindGiftMenu(this, itemGift, tempView)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the field after release means a later menu build would inflate a fresh view.
        if (giftView != null) {
            giftView!!.release()
            giftView = null
        }
        ActivityHelper.detach(binding.cameraContainer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.record_menu_camera) {
            // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is kept, the
            // activities above it finish, and it gets this intent in onNewIntent.
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("type", 3)
            }
            // The type 3 goes both into the extra and into TaskContinuation, and the launch waits
            // for InterstitialRunner's callback.
            TaskContinuation.setType(3)
            InterstitialRunner.runWithInterstitial(this) { startActivity(intent) }
            return true
        } else if (id == R.id.record_menu_picture) {
            // pictureMode flips at once, whatever the permission or picker outcome: true to false
            // goes to the live camera, and false to true opens the image picker.
            if (viewModel.pictureMode) {
                viewModel.pictureMode = false
                if (androidx.core.content.ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CAMERA
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    androidx.core.app.ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_REQUEST_CODE
                    )
                } else {
                    startCamera()
                }
            } else {
                viewModel.pictureMode = true
                // From API 33 the picker opens without a storage check. Below that,
                // READ_EXTERNAL_STORAGE must already be granted; otherwise it is requested with
                // STORAGE_REQUEST_CODE and no picker opens on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The picker asks for one local, openable image, and its result returns to
                    // onActivityResult under 0x102.
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    intent.flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    startActivityForResult(intent, 0x102)
                    com.fenvaro.promotion.ads.helper.AdsHelperProvider.getInstance(application).resumeFlag = true
                } else {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        androidx.core.app.ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            STORAGE_REQUEST_CODE
                        )
                    } else {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/*"
                        intent.flags = Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        startActivityForResult(intent, 0x102)
                        com.fenvaro.promotion.ads.helper.AdsHelperProvider.getInstance(application).resumeFlag = true
                    }
                }
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val CAMERA_REQUEST_CODE = 1
        const val STORAGE_REQUEST_CODE = 10001
        const val DEFAULT_FLAG = 0
    }
}
