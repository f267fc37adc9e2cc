/*
 * Shows an overlay view (angleView) on top of one of three backgrounds: the live CameraX preview
 * in cameraView, a preview frame frozen into photoIcon by the lock button, or an image picked from
 * the gallery. The flags viewModel.isLock and viewModel.isPhoto choose the background; onClick,
 * onResume, onActivityResult and onRequestPermissionsResult all branch on them.
 * onSaveInstanceState and onRestoreState carry both flags, the overlay model, the photo Uri and
 * the frozen frame across recreation. Camera, gallery and screen-capture access each use their own
 * permission request code, and a granted result resumes the action that asked for it.
 */
package ruler.bubble.level3.ui.fragment.cameraangle

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.PopupMenu

import androidx.camera.core.Camera
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.work.ContextHelpers


import com.bumptech.glide.Glide

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import data.ruler.RulerDao

import promotion.ui.listener.TaskRunnable

import net.fenvaro.android.xmlparser.application.AbstractApplication

import binding.CameraBindingBase

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ruler.bubble.level3.App
import ruler.bubble.level3.R
import ruler.bubble.level3.base.BaseFragment
import ruler.bubble.level3.ui.custom.dialog.TextTipDialog

import app.cameraangle.CameraMenuClickListener
import app.level.callbacks.TextTipDialogSetup
import app.support.FragmentViewModelInitData

import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.promotion.ads.helper.AdsHelperProvider
import com.fenvaro.tools.dialog.extension.DialogExtKt.showInFragment
import com.facebook.appevents.CameraScreenHelpers

import event.ScreenCaptureEvent

import ads.InterstitialRunner
import image.BitmapUtils
import util.DisplayUtils


import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class CameraAngleFragment :
    BaseFragment<CameraBindingBase, CameraAngleViewModel>(), View.OnClickListener {
    /**
     * Single-thread executor made anew by every startCamera call and shut down in onPause, so each
     * resume that restarts the camera gets a fresh one.
     */
    @JvmField
    var executor: ExecutorService? = null
    lateinit var cameraHelper: RulerDao
    @JvmField
    var imageHelper: Camera? = null
    @JvmField
    var captureController: ProcessCameraProvider? = null
    @JvmField
    var camera: Preview? = null
    @JvmField
    var galleryHelper: ImageCapture? = null
    @JvmField
    var previewHelper: ImageAnalysis? = null

    @JvmField
    var pendingCount = 0

    var photoUri: Uri? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera_angle
    }

     /**
      * Rebuilds the screen from the bundle written by onSaveInstanceState. The base state shows
      * the overlay and save button with the preview hidden. The locked branch then restores the
      * frozen frame from its cache file, and the photo branch runs last so a saved gallery photo
      * takes over the icons the locked branch set.
      */
     override fun onRestoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val saveModel = savedInstanceState.getString("saveModel")
            binding.angleView.setModel(saveModel)
            viewModel.isLock = savedInstanceState.getBoolean("isLock")
            viewModel.isPhoto = savedInstanceState.getBoolean("isPhoto")
            binding.cameraIcon.apply {
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = 0
                // Reassigning the same params makes the view request a layout, so the zero end
                // margin takes effect.
                layoutParams = this.layoutParams
            }
            binding.cameraPermissionLayout.visibility = View.GONE
            binding.saveIcon.visibility = View.VISIBLE
            binding.angleView.visibility = View.VISIBLE
            binding.cameraView.visibility = View.INVISIBLE
            binding.photoIcon.visibility = View.VISIBLE
            if (viewModel.isLock) {
                binding.lockIcon.setImageResource(R.mipmap.home_ic03_lock)
                binding.lockIcon.visibility = View.VISIBLE
                binding.galleryIcon.visibility = View.VISIBLE
                binding.cameraIcon.visibility = View.GONE
                // Only a locked state has a cached file path, because onSaveInstanceState writes
                // "cameraBitmap" only when isLock is true and a frame exists.
                val cameraBitmapPath = savedInstanceState.getString("cameraBitmap")
                viewModel.cameraBitmap = BitmapFactory.decodeFile(cameraBitmapPath)
            }
            if (viewModel.isPhoto && savedInstanceState.getString("photoUri") != null) {
                binding.galleryIcon.visibility = View.GONE
                binding.cameraIcon.visibility = View.VISIBLE
                binding.lockIcon.visibility = View.GONE
                photoUri = Uri.parse(savedInstanceState.getString("photoUri"))
                showPhoto()
            }
        }
        // Cleared on every restore so onResume may ask for the camera permission again after
        // recreation.
        cameraPermissionDenied = false
        cameraHelper = RulerDao(requireContext())
    }

    override fun onPostInit() {
        // Paired with the unregister in onDestroy; onScreenCaptureEvent receives events only while
        // registered.
        EventBus.getDefault().register(this)
        binding.moreIcon.setOnClickListener(this)
        binding.lockIcon.setOnClickListener(this)
        binding.galleryIcon.setOnClickListener(this)
        binding.cameraIcon.setOnClickListener(this)
        binding.saveIcon.setOnClickListener(this)
    }

    override fun setupViews() {
        // Starts from the no-preview layout: gallery and camera buttons shown, lock, save and
        // overlay hidden, and the permission layout visible until the camera starts.
        resetLayout()
        CameraScreenHelpers.fitToDisplay(requireActivity(), binding.cameraView)
        CameraScreenHelpers.fitToDisplay(requireActivity(), binding.photoIcon)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 258 is the request code openGallery uses for the image picker.
        if (requestCode == 258) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (!viewModel.isLock) {
                    // When locked, the lock tap has already unbound the camera; otherwise the live
                    // preview is stopped here because the picked photo replaces it.
                    captureController?.unbindAll()
                }
                photoUri = data.data
                showPhoto()
            }
        }else if (requestCode == 259) {
            if (resultCode != Activity.RESULT_OK|| data==null) {
                onScreenCaptureEvent(ScreenCaptureEvent())
            }
        }
    }

    /**
     * The layout for the state with no preview running, used at setup and after a
     * camera-permission denial.
     */
    private fun resetLayout() {
        binding.cameraIcon.apply {
            (layoutParams as ConstraintLayout.LayoutParams).marginEnd = 0
            layoutParams = this.layoutParams
        }
        binding.lockIcon.visibility = View.GONE
        binding.galleryIcon.visibility = View.VISIBLE
        binding.cameraIcon.visibility = View.VISIBLE
        binding.saveIcon.visibility = View.GONE
        binding.angleView.visibility = View.GONE
        binding.cameraPermissionLayout.visibility = View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.more_iv -> {
                InterstitialRunner.runWithInterstitial(requireActivity()) { startScreenCapture() }
            }
            R.id.lock_iv -> {
                // Ignore repeated taps within one second
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp lives on CameraScreenHelpers and changes only on an accepted tap.
                // Example: accepted at t=5000, a tap at 5600 gives 600 < 1000 and is ignored, a
                // tap at 6000 gives 1000 and is accepted. The initial value 0 always passes the
                // check.
                val lastClickTime = CameraScreenHelpers.lastLockTapTime
                if (!(lastClickTime > 0 && currentTimeMillis - lastClickTime < 1000)) {
                    CameraScreenHelpers.lastLockTapTime = currentTimeMillis
                    if (viewModel.isLock) {
                        viewModel.isLock = false
                        // Unlocking restarts the camera rather than just showing cameraView, since
                        // locking unbound it.
                        startCamera()
                        binding.lockIcon.setImageResource(R.mipmap.home_ic02_unlock)
                    } else {
                        viewModel.isLock = true
                        // Unbinding first, then reading cameraView.bitmap, freezes the last frame
                        // shown.
                        captureController?.unbindAll()
                        viewModel.cameraBitmap = binding.cameraView.bitmap
                        binding.photoIcon.setImageBitmap(viewModel.cameraBitmap)
                        binding.photoIcon.visibility = View.VISIBLE
                        binding.lockIcon.setImageResource(
                            R.mipmap.home_ic03_lock
                        )
                    }
                }
            }

            R.id.gallery_iv -> {
                openGallery()
            }

            R.id.camera_iv -> {
                // Leaving photo mode recycles the gallery bitmap before choosing between the
                // locked frame and the live camera.
                viewModel.isPhoto = false
                viewModel.photoBitmap?.let {
                    it.recycle()
                    viewModel.photoBitmap = null
                }
                // A locked frame survives a detour to a gallery photo, so returning shows that
                // frame again instead of restarting the camera.
                if (viewModel.isLock && viewModel.cameraBitmap != null) {
                    binding.lockIcon.visibility = View.VISIBLE
                    binding.cameraIcon.visibility = View.GONE
                    binding.galleryIcon.visibility = View.VISIBLE
                    binding.saveIcon.visibility = View.VISIBLE
                    binding.lockIcon.setImageResource(R.mipmap.home_ic03_lock)
                    binding.photoIcon.setImageBitmap(viewModel.cameraBitmap)

                } else {
                    cameraPermissionDenied = false
                    binding.lockIcon.setImageResource(R.mipmap.home_ic02_unlock)
                    if (!cameraPermissionDenied) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Request code 1 is the camera branch of onRequestPermissionsResult,
                            // which starts the camera when granted.
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                        } else {
                            startCamera()
                        }
                    }
                }
            }

            R.id.save_iv -> {
                // The save options come from a popup menu whose item handling is delegated to
                // CameraMenuClickListener with this fragment.
                val menu = PopupMenu(context, binding.saveIcon)
                menu.inflate(R.menu.menu_camera_save)
                menu.setOnMenuItemClickListener(CameraMenuClickListener(this@CameraAngleFragment))
                menu.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both bitmaps are recycled and nulled here since the view model holds them beyond the
        // view.
        viewModel.cameraBitmap?.let {
            it.recycle()
            viewModel.cameraBitmap = null
        }
        viewModel.photoBitmap?.let {
            it.recycle()
            viewModel.photoBitmap = null
        }
        pendingCount=0

        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        executor?.shutdown()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, leaves state unchanged.
        if (grantResults.isEmpty()) {
            return
        }
        when (requestCode) {
            1 -> if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Setting the flag stops onResume from asking again each time the permission
                // prompt closes and the screen resumes.
                cameraPermissionDenied = true
                resetLayout()
                // After a denial, a false rationale result means the system will not prompt again,
                // so a dialog is shown; otherwise a short message explains the need.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[0])) {
                    showInFragment(TextTipDialog(), this, TextTipDialogSetup(this, R.string.camera_permissions_request, 1))
                } else {
                    showMessage(getString(R.string.per_need_camera))
                }
            } else {
                cameraPermissionDenied = false
                startCamera()
            }

            // Code 2 is the gallery permission asked for by openGallery; granting reopens the
            // picker.
            2 -> if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[0])) {
                    showInFragment(TextTipDialog(), this, TextTipDialogSetup(this, R.string.need_storage_permission, 1))
                } else {
                    showMessage(getString(R.string.per_need_photo))
                }
            } else {
                openGallery()
            }

            // Code 3 handles a storage permission; granting starts the screen capture, and a
            // denial with rationale still allowed shows nothing.
            3 -> if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[0])) {
                    showInFragment(TextTipDialog(), this, TextTipDialogSetup(this, R.string.need_storage_permission, 1))
                }
            } else {
                startScreenCapture()
            }
        }
    }

    /**
     * Redraws whichever still image is current, since the live preview is not used in those
     * states. Only with neither a locked frame nor a photo does it check the camera permission and
     * start the camera, unless a denial was flagged.
     */
    override fun onResume() {
        super.onResume()
        if (!viewModel.isPhoto && viewModel.isLock && viewModel.cameraBitmap != null) {
            binding.photoIcon.setImageBitmap(viewModel.cameraBitmap)
            if (binding.photoIcon.isGone) {
                binding.photoIcon.isVisible = true
            }
        } else if (viewModel.isPhoto && viewModel.photoBitmap != null) {
            binding.photoIcon.setImageBitmap(viewModel.photoBitmap)
            if (binding.photoIcon.isGone) {
                binding.photoIcon.isVisible = true
            }
        } else {
            if (!cameraPermissionDenied) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                } else {
                    startCamera()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(
            "saveModel", binding.angleView.saveModel
        )
        outState.putBoolean("isLock",viewModel.isLock)
        outState.putBoolean("isPhoto",viewModel.isPhoto)
        if (photoUri!=null){
            outState.putString("photoUri",photoUri.toString())
        }
        // The frozen frame is written to a cache file and only its path goes into the bundle,
        // keeping the bitmap itself out of the saved state.
        if (viewModel.cameraBitmap != null && viewModel.isLock) {
            var path:String?=null
            val activity: Activity? = activity
            viewModel.cameraBitmap?.let { b ->
                try {
                    // Uses external cache when storage is mounted or not removable, else internal
                    // cache; either way under an "Angle" subfolder.
                    val dir = (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                        activity!!.externalCacheDir!!.absolutePath
                    } else {
                        activity!!.cacheDir.absolutePath
                    }) + File.separator + "Angle"

                    val dirPath=dir
                    val dirFile= File(dirPath)
                    if (!dirFile.exists()) {
                        dirFile.mkdir()
                    }
                    // An empty .nomedia file keeps the media scanner from indexing the cached
                    // frame.
                    val file = File("$dirPath/" + ".nomedia")
                    if (!file.exists()) {
                        try {
                            file.createNewFile()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val absolutePath = dirFile.absolutePath + File.separator + "cameraBitmapCache.jpg"
                        val cacheFile = File(absolutePath)
                        FileOutputStream(cacheFile).use { ostream ->
                            b.compress(Bitmap.CompressFormat.JPEG, 80, ostream)
                            ostream.flush()
                        }
                        path=absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }catch (e:IOException){
                    e.printStackTrace()
                }
            }
            // Stays null if any write failed, which onRestoreState then hands to
            // BitmapFactory.decodeFile.
            outState.putString("cameraBitmap",path)
        }
    }

    override fun createConfig(): FragmentViewModelInitData {
        return FragmentViewModelInitData()
    }

    /**
     * Switches to gallery-photo mode: Glide draws the image, the camera button gains a 25 dp end
     * margin, lock and gallery buttons hide, and a decoded copy passed through
     * BitmapUtils.adjustBitmap is kept in the view model. isPhoto is set last, after the bitmap
     * exists.
     */
    private fun showPhoto() {
        Glide.with(this).load(photoUri).into(binding.photoIcon)
        binding.cameraIcon.apply {
            (layoutParams as ConstraintLayout.LayoutParams).marginEnd = DisplayUtils.dpToPx(requireContext(), 25.0f)
            layoutParams = this.layoutParams
        }
        binding.lockIcon.visibility = View.GONE
        binding.galleryIcon.visibility = View.GONE
        binding.cameraIcon.visibility = View.VISIBLE
        binding.photoIcon.visibility = View.VISIBLE
        binding.angleView.visibility = View.VISIBLE
        viewModel.photoBitmap = ContextHelpers.decodeBitmap(requireContext(), photoUri)
        viewModel.photoBitmap = BitmapUtils.adjustBitmap(requireContext(), photoUri, viewModel.photoBitmap)
        viewModel.isPhoto = true
    }

    private fun openGallery() {
        // Android 13 (API 33) replaced READ_EXTERNAL_STORAGE with READ_MEDIA_IMAGES for reading
        // images.
        val permission = if (Build.VERSION.SDK_INT < 33) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_MEDIA_IMAGES
        }
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("image/*")
            startActivityForResult(intent, 258)
            val application = AbstractApplication.getApplication()
            // Sets resumeFlag on the shared AdsHelperProvider instance right after the picker is
            // launched.
            AdsHelperProvider.getInstance(application).resumeFlag = true
        } else {
            requestPermissions(arrayOf(permission), 2)
        }
    }

    companion object {
        /**
         * Filled by startScreenCapture with photoIcon's screen position and size; shared by all
         * instances of this fragment.
         */
        val locationOnScreen = IntArray(2)
        val viewSize = IntArray(2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScreenCaptureEvent(event: ScreenCaptureEvent) {
        // This only acts after startScreenCapture has run, while unlocked and with no gallery
        // photo shown, so neither a locked frame nor the photo is undone by a capture event.
        if (screenCaptureActive && !viewModel.isLock && !viewModel.isPhoto) {
            binding.photoIcon.visibility = View.GONE
            binding.cameraView.visibility = View.VISIBLE
            viewModel.cameraBitmap?.let {
                it.recycle()
                viewModel.cameraBitmap = null
            }
        }
    }

    /**
     * Set only by a camera-permission denial and cleared by restore, grant or a camera-button tap;
     * onResume skips the permission request while it is true.
     */
    var cameraPermissionDenied = false

    /**
     * Set by startScreenCapture; onScreenCaptureEvent ignores events until it is true.
     */
    var screenCaptureActive = false

    fun startScreenCapture() {
        // Position and size are captured before the system prompt covers the screen.
        binding.photoIcon.getLocationOnScreen(locationOnScreen)
        viewSize[0] = binding.photoIcon.width
        viewSize[1] = binding.photoIcon.height
        val mediaProjectionManager =
            requireActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val tag = App.TAG
        screenCaptureActive = true
        // When unlocked and no gallery photo is shown, the current preview frame is frozen into
        // photoIcon and the live view hidden, so the capture sees a still image.
        if (!viewModel.isLock && !viewModel.isPhoto) {
            viewModel.cameraBitmap = binding.cameraView.bitmap
            binding.photoIcon.setImageBitmap(viewModel.cameraBitmap)
            binding.cameraView.visibility = View.INVISIBLE
            binding.photoIcon.visibility = View.VISIBLE
        }
        // The result arrives in onActivityResult under 259, where a refusal restores the live
        // preview.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 259)
    }

    @JvmField
    var mode = 1

    /**
     * Camera startup is asynchronous: the provider future's listener, a TaskRunnable given this
     * fragment, runs on the main thread once the provider is ready.
     */
    fun startCamera() {
        executor = Executors.newSingleThreadExecutor()
        val processCameraProvider = ProcessCameraProvider.getInstance(requireContext())
        processCameraProvider.addListener(TaskRunnable(29, this, processCameraProvider), ContextCompat.getMainExecutor(requireContext()))
    }
}
