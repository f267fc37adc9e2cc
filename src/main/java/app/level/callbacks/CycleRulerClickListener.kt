/*
 * Handles clicks on the round ruler screen, with a fixed action code choosing what a click does:
 * open another screen, switch the ruler between semicircle and full circle, start or stop the
 * camera preview, pick a gallery image, lock the ruler while freezing the camera frame, or show a
 * save popup. Each branch works on the fragment's RoundedRulerBindingBase views and its
 * isCapturing flag and cameraProvider. CycleRulerResultCallback updates the same fragment state
 * after permission and picker results, so the two classes share the camera, frozen-frame and
 * gallery-image states.
 */
package app.level.callbacks

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.fenvaro.ruler.rounded.RoundedRulerView
import binding.RoundedRulerBindingBase
import listeners.ClickListener
import listeners.DismissListener
import util.DisplayUtils
import permissions.PermissionResult
import requests.PermissionRequester
import androidx.activity.result.ActivityResultLauncher
import ruler.bubble.level3.R
import ruler.bubble.level3.config.AppConfig
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.activity.MoreActivity
import ruler.bubble.level3.ui.fragment.CycleRulerFragment
import ruler.bubble.level3.ui.fragment.ImageClickListener

/**
 * There is one instance per clickable view, and action picks the branch in onClick; any code
 * outside 0 to 5 shows the save popup.
 */
class CycleRulerClickListener(
    val fragment: CycleRulerFragment,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.startActivity(Intent(fragment.context, MoreActivity::class.java))
            }

            1 -> AppConfig.startVipActivity(fragment.requireContext())
            2 -> {
                val binding = fragment.binding as RoundedRulerBindingBase
                binding.roundedRulerView.run {
                    // Flips the shape, so SEMI becomes ALL and ALL becomes SEMI.
                    ruler = if (ruler == RoundedRulerView.CircleType.SEMI) {
                        RoundedRulerView.CircleType.ALL
                    } else {
                        RoundedRulerView.CircleType.SEMI
                    }
                    // After switching back to SEMI, a value above 180 such as 250 is reset to 90,
                    // while exactly 180 is kept.
                    if (ruler == RoundedRulerView.CircleType.SEMI && value > 180) {
                        value = 90f
                    }
                }
            }

            3 -> {
                val binding = fragment.binding as RoundedRulerBindingBase
                // Starts the camera only when the preview is hidden and no frozen frame is
                // showing; CycleRulerResultCallback with action 0 calls fragment.initCamera when
                // the request path invokes it.
                if (binding.cameraView.visibility != View.VISIBLE && !fragment.isCapturing) {
                    val permissionResult = PermissionResult()
                    permissionResult.request = PermissionResultCallback(fragment, 0)
                    permissionResult.state = CycleRulerResultCallback(fragment, 0)
                    PermissionRequester.request(
                        fragment,
                        permissionResult,
                        *arrayOf(Manifest.permission.CAMERA)
                    )
                } else {
                    // Otherwise the camera or frozen frame is turned off: the normal ruler style
                    // comes back, isCapturing is cleared, all camera use cases are unbound and
                    // both the preview and the image view are hidden.
                    binding.roundedRulerView.applyNormalStyle()
                    fragment.isCapturing = false
                    fragment.cameraProvider?.unbindAll()
                    binding.cameraView.visibility = View.GONE
                    binding.galleryIcon.visibility = View.GONE
                }
            }

            4 -> {
                // From API 33 the picker launches with no storage permission request. Below that,
                // READ_EXTERNAL_STORAGE is requested first, and CycleRulerResultCallback action 2
                // launches the same picker, so both paths end in action 1 handling the picked
                // image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    val hostActivity = fragment.requireActivity() as MainActivity
                    hostActivity.resultLauncher.callback = CycleRulerResultCallback(fragment, 1)
                    (hostActivity.resultLauncher.launcher as ActivityResultLauncher<Intent>?)?.launch(intent)
                } else {
                    val permissionResult = PermissionResult()
                    permissionResult.request = PermissionResultCallback(fragment, 1)
                    permissionResult.state = CycleRulerResultCallback(fragment, 2)
                    PermissionRequester.request(
                        fragment,
                        permissionResult,
                        *arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
                }
            }

            5 -> {
                // Ignore clicks that come within a second of the last accepted one
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = com.facebook.appevents.CameraScreenHelpers.lastLockTapTime
                // A tap counts when no time is stored yet or when at least 1000 ms have passed;
                // with the last tap at 5000, a tap at 5800 is ignored and one at 6000 is accepted
                // and stored.
                if (lastClickTime <= 0L || currentTimeMillis - lastClickTime >= 1000L) {
                    com.facebook.appevents.CameraScreenHelpers.lastLockTapTime = currentTimeMillis
                    val binding = fragment.binding as RoundedRulerBindingBase
                    if (binding.roundedRulerView.locked) {
                        binding.roundedRulerView.locked = false
                        binding.lockIcon.setImageResource(R.mipmap.home_ic02_unlock)
                        // Unlocking restarts the camera only when a frozen camera frame was
                        // showing; a gallery image leaves isCapturing false, so it stays on
                        // screen.
                        if (fragment.isCapturing) {
                            fragment.initCamera()
                        }
                    } else {
                        binding.roundedRulerView.locked = true
                        binding.lockIcon.setImageResource(R.mipmap.home_ic03_lock)
                        if (binding.cameraView.visibility == View.VISIBLE) {
                            // Freeze the current camera frame behind the ruler
                            fragment.isCapturing = true
                            // The frame is copied into galleryIcon before the preview is hidden
                            // and unbound.
                            val bitmap = binding.cameraView.bitmap
                            binding.galleryIcon.setImageBitmap(bitmap)
                            binding.cameraView.visibility = View.GONE
                            fragment.cameraProvider?.unbindAll()
                            binding.galleryIcon.visibility = View.VISIBLE
                        } else {
                            // Locking over a gallery image or an empty background only records
                            // that no frame is frozen.
                            fragment.isCapturing = false
                        }
                    }
                }
            }

            else -> {
                // For any other action, a focusable popup 200 dp wide is anchored below saveIcon,
                // and its two entries get listeners that are handed the popup.
                val contentView = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.popup_cycle_ruler_save, null)
                val width = DisplayUtils.dpToPx(fragment.requireContext(), 200f)
                val popupWindow = PopupWindow(contentView, width, -2, true)
                popupWindow.setBackgroundDrawable(ColorDrawable())
                popupWindow.showAsDropDown((fragment.binding as RoundedRulerBindingBase).saveIcon)
                contentView.findViewById<View>(R.id.popup_cycle_ruler_record).setOnClickListener(
                    ClickListener(5, fragment, popupWindow)
                )
                contentView.findViewById<View>(R.id.popup_cycle_ruler_image).setOnClickListener(
                    ImageClickListener(fragment, popupWindow)
                )
                popupWindow.setOnDismissListener(DismissListener(fragment, 1))
            }
        }
    }
}
