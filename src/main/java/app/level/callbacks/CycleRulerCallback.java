/*
 * Handles four kinds of events for the cycle ruler fragment, picked by the mode fixed at
 * construction, and returns Unit in every case. Mode 0 shows a Float angle to one decimal place
 * with a degree sign. Mode 1 takes an activity result and, on success, shows the picked image in
 * place of the camera preview and decodes it into the fragment's captured bitmap. Mode 2 hides the
 * system UI. Any other mode reacts to a CameraX state change by switching between the preview,
 * gallery image and ruler styles, and it retries camera setup on errors.
 */
package app.level.callbacks;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;
import androidx.work.ContextHelpers;

import kotlin.Unit;
import app.functions.UnaryFunction;
import app.util.DateWindowUtils;
import com.bumptech.glide.Glide;
import image.BitmapUtils;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;
import kotlin.NoWhenBranchMatchedException;
import androidx.camera.core.CameraState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import binding.RoundedRulerBindingBase;
import ruler.bubble.level3.ui.fragment.CycleRulerFragment;

import java.util.Arrays;

public final class CycleRulerCallback implements UnaryFunction {
    public final int mode;
    public final CycleRulerFragment fragment;

    public CycleRulerCallback(CycleRulerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Object unit = Unit.INSTANCE;
        CycleRulerFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
            // The argument must be a Float. For example, 12.345 becomes "12.3" followed by char
            // 176, the degree sign. String.format uses the default locale, so the decimal
            // separator may be a comma.
            Float angle = (Float) object;
            ((RoundedRulerBindingBase) fragment.getBinding()).scaleText.setText(String.format("%.1f", Arrays.copyOf(new Object[]{angle}, 1)) + (char) 176);
            return unit;
            case 1:
            ActivityResult result = (ActivityResult) object;
            Application application = fragment.requireActivity().getApplication();
            // This is set before the result code is checked, so it is raised whether the pick
            // succeeded or was cancelled.
            AdsHelperProvider.getInstance(application).resumeFlag = true;
            // -1 is Activity.RESULT_OK; a cancelled pick leaves the camera preview and views as
            // they were.
            if (result.getResultCode() == -1) {
                ((RoundedRulerBindingBase) fragment.getBinding()).galleryIcon.setVisibility(View.VISIBLE);
                ((RoundedRulerBindingBase) fragment.getBinding()).cameraView.setVisibility(View.GONE);
                ProcessCameraProvider cameraProviderHandle = fragment.cameraProvider;
                if (cameraProviderHandle != null) {
                    // Unbinds all use cases so the camera stops while a still image is shown; this
                    // is skipped when no provider has been obtained.
                    cameraProviderHandle.unbindAll();
                }
                ((RoundedRulerBindingBase) fragment.getBinding()).galleryIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FragmentActivity activity = fragment.requireActivity();
                Intent data = result.getData();
                Uri uri = data != null ? data.getData() : null;
                Glide.with(activity).load(uri).into(((RoundedRulerBindingBase) fragment.getBinding()).galleryIcon);
                ((RoundedRulerBindingBase) fragment.getBinding()).roundedRulerView.applyTransparentStyle();
                Context context = fragment.requireContext();
                Intent pickedData = result.getData();
                Uri pickedUri = pickedData != null ? pickedData.getData() : null;
                // The bitmap is first decoded from the uri, then passed with the same uri to
                // adjustBitmap, whose result replaces it; the order matters because the second
                // call works on the first one's output.
                fragment.capturedBitmap = ContextHelpers.decodeBitmap(context, pickedUri);
                Context context2 = fragment.requireContext();
                Intent resultData = result.getData();
                Uri resultUri = resultData != null ? resultData.getData() : null;
                fragment.capturedBitmap = BitmapUtils.adjustBitmap(context2, resultUri, fragment.capturedBitmap);
                // Cleared only on a successful pick.
                fragment.isCapturing = false;
            }
            return unit;
            case 2:
            DateWindowUtils.hideSystemUi(fragment.getActivity());
            return unit;
            default:
            // The argument must be a CameraState; any other type throws ClassCastException.
            CameraState state = (CameraState) object;
            switch (state.getType()) {
                // Transitional states change no views but still reach the error check after the
                // switch.
                case PENDING_OPEN:
                case OPENING:
                case CLOSING:
                    break;
                case OPEN:
                    // rotation also serves as the retry counter below; reaching OPEN resets it, so
                    // a later error gets three fresh attempts.
                    fragment.rotation = 0;
                    ((RoundedRulerBindingBase) fragment.getBinding()).galleryIcon.setVisibility(View.GONE);
                    ((RoundedRulerBindingBase) fragment.getBinding()).cameraView.setVisibility(View.VISIBLE);
                    ((RoundedRulerBindingBase) fragment.getBinding()).cameraIcon.setVisibility(View.VISIBLE);
                    ((RoundedRulerBindingBase) fragment.getBinding()).roundedRulerView.applyTransparentStyle();
                    break;
                case CLOSED:
                    ((RoundedRulerBindingBase) fragment.getBinding()).cameraView.setVisibility(View.GONE);
                    // 0 is View.VISIBLE. The normal ruler style comes back only when no gallery
                    // image is shown; otherwise the transparent style stays over the picture.
                    if (((RoundedRulerBindingBase) fragment.getBinding()).galleryIcon.getVisibility() != 0) {
                        ((RoundedRulerBindingBase) fragment.getBinding()).roundedRulerView.applyNormalStyle();
                        break;
                    }
                    break;
                default:
                    // Reached only for a CameraState type beyond the five handled above.
                    throw new NoWhenBranchMatchedException();
            }
            // On a camera error, try to open the camera again up to three times
            if (state.getError() != null) {
                int retries = fragment.rotation;
                if (retries < 3) {
                    fragment.rotation = retries + 1;
                    fragment.initCamera();
                }
            }
            return unit;
        }
    }
}
