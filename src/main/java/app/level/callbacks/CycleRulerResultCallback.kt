/*
 * Runs the follow-up step after a permission request or an activity result for the round ruler
 * fragment, with an action code choosing the step: start the camera, show a picked gallery image
 * behind the ruler, or launch the image picker. CycleRulerListener and this class's own fallback
 * branch both register action 1 as the host activity's result callback, so every picker launch
 * here ends in it.
 */
package app.level.callbacks

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.work.ContextHelpers
import com.bumptech.glide.Glide
import com.fenvaro.promotion.ads.helper.AdsHelperProvider
import binding.RoundedRulerBindingBase
import image.BitmapUtils
import androidx.activity.result.ActivityResultLauncher
import ruler.bubble.level3.ui.activity.MainActivity
import ruler.bubble.level3.ui.fragment.CycleRulerFragment

class CycleRulerResultCallback(
    val fragment: CycleRulerFragment,
    val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> fragment.initCamera()
            1 -> {
                // value must be an ActivityResult; any other type throws ClassCastException.
                val result = value as ActivityResult
                val application = fragment.requireActivity().application
                // resumeFlag is set before the result code is checked, so a cancelled pick sets it
                // too.
                AdsHelperProvider.getInstance(application).resumeFlag = true
                // -1 is Activity.RESULT_OK
                if (result.resultCode == -1) {
                    val binding = fragment.binding as RoundedRulerBindingBase
                    binding.galleryIcon.visibility = View.VISIBLE
                    binding.cameraView.visibility = View.GONE
                    fragment.cameraProvider?.unbindAll()
                    val activity = fragment.requireActivity()
                    Glide.with(activity)
                        .load(result.data?.data)
                        .into(binding.galleryIcon)
                    binding.roundedRulerView.applyTransparentStyle()
                    // The image is decoded from the same URI that Glide displays, and the adjusted
                    // bitmap then replaces this first one in capturedBitmap.
                    fragment.capturedBitmap = ContextHelpers.decodeBitmap(
                        fragment.requireContext(),
                        result.data?.data
                    )
                    // adjustBitmap gets both the URI and the bitmap just decoded from it.
                    fragment.capturedBitmap = BitmapUtils.adjustBitmap(
                        fragment.requireContext(),
                        result.data?.data,
                        fragment.capturedBitmap
                    )
                    // A gallery image is not a frozen camera frame, so unlocking later does not
                    // restart the camera.
                    fragment.isCapturing = false
                }
            }
            else -> {
                // Any action other than 0 and 1, such as 2 after the storage permission request,
                // opens the image picker with action 1 as its result handler.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                val hostActivity = fragment.requireActivity() as MainActivity
                hostActivity.resultLauncher.callback = CycleRulerResultCallback(fragment, 1)
                (hostActivity.resultLauncher.launcher as ActivityResultLauncher<Intent>?)?.launch(intent)
            }
        }
    }
}
