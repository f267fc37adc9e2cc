/*
 * Adapts one object to several UI callbacks, switching on kind and casting both the argument and
 * the target to the types that branch expects. Callers hand it in as a UnaryFunction or an
 * OnScaleValueListener. onScaleValue boxes its float and routes it through invoke. Each branch
 * acts on the target: updating views or view-model state, starting or finishing activities, or
 * retrying the camera.
 */
package app.support;

import listener.OnScaleValueListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import androidx.camera.core.CameraState;

import kotlin.jvm.internal.Intrinsics;

import com.fenvaro.tools.dialog.BaseDialogFragment;

import binding.CameraAngleBindingBase;
import binding.RulerBinding;

import app.functions.UnaryFunction;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import ruler.bubble.level3.base.BaseAppCompatActivity;
import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.config.AppConfig;
import ruler.bubble.level3.ui.activity.AppGuideActivity;
import ruler.bubble.level3.ui.activity.CycleRulerActivity;
import ruler.bubble.level3.ui.activity.MainActivity;
import ruler.bubble.level3.ui.activity.cameraangle.CameraAngleActivity;
import ruler.bubble.level3.ui.custom.dialog.EditTextDialog;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;

import kotlin.Unit;

/**
 * kind selects the callback and the type target must have: 0 BaseAppCompatActivity, 1
 * BaseOldActivity, 2 AppGuideActivity, 3 CycleRulerActivity, 4 CameraAngleActivity, 5
 * EditTextDialog, others BubbleLevelFragment. Any other type throws ClassCastException. Kind 1 and
 * the default return null, the rest return Unit.
 */
public final class UiCallbackHandler implements UnaryFunction, OnScaleValueListener {
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match kind.
     */
    public final Object target;

    public UiCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Unboxing means a null argument throws NullPointerException here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((BaseAppCompatActivity) obj2).onWindowFocus(booleanValue);
                return unitValue;
            case 1:
                Boolean visible = (Boolean) obj;
                ((BaseOldActivity) obj2).updateAdVisibility(visible);
                return null;
            case 2:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // Back on the guide clears the is_app_first_start flag, then opens MainActivity
                // and finishes the guide so it leaves the back stack.
                Object value = AppConfig.preferences.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((SharedPreferences) value).edit().putBoolean("is_app_first_start", false).apply();
                AppGuideActivity appGuideActivity = (AppGuideActivity) obj2;
                appGuideActivity.startActivity(new Intent(appGuideActivity, (Class<?>) MainActivity.class));
                appGuideActivity.finish();
                return unitValue;
            case 3:
                float floatValue = ((Float) obj).floatValue();
                CycleRulerActivity cycleRulerActivity = (CycleRulerActivity) obj2;
                RulerBinding rulerBinding = (RulerBinding) cycleRulerActivity.getBinding();
                StringBuilder sb = new StringBuilder();
                // Formats with one decimal in the default locale and appends a degree sign, so
                // 12.34f shows as 12.3° (12,3° where the locale uses a decimal comma).
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(floatValue)}, 1));
                sb.append(format);
                // degree sign
                sb.append((char) 176);
                rulerBinding.angleTv.setText(sb.toString());
                return unitValue;
            case 4:
                CameraState state = (CameraState) obj;
                // The branch uses the ordinal of CameraX's CameraState.Type, whose order is
                // PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED; so 2 is OPEN and 4 is CLOSED.
                int ordinal = state.getType().ordinal();
                CameraAngleActivity cameraAngleActivity = (CameraAngleActivity) obj2;
                switch (ordinal) {
                    case 0:
                    case 1:
                    case 3:
                        break;
                    case 2:
                        // On open, previewWidth is reset to 0; it serves as the retry count for
                        // the error check below. The live preview and angle overlay are shown, the
                        // photo is hidden, photoSelected is cleared and the options menu is
                        // rebuilt.
                        cameraAngleActivity.previewWidth = 0;
                        View cameraView = ((CameraAngleBindingBase) cameraAngleActivity.getBinding()).cameraView;
                        Intrinsics.checkNotNullExpressionValue(cameraView, "cameraView");
                        cameraView.setVisibility(View.VISIBLE);
                        View photoIv = ((CameraAngleBindingBase) cameraAngleActivity.getBinding()).photoIv;
                        Intrinsics.checkNotNullExpressionValue(photoIv, "photoIv");
                        photoIv.setVisibility(View.GONE);
                        View angleView = ((CameraAngleBindingBase) cameraAngleActivity.getBinding()).angleView;
                        Intrinsics.checkNotNullExpressionValue(angleView, "angleView");
                        angleView.setVisibility(View.VISIBLE);
                        ((CameraAngleViewModel) cameraAngleActivity.getViewModel()).photoSelected = false;
                        cameraAngleActivity.invalidateOptionsMenu();
                        break;
                    // When closed, the preview is hidden but keeps its layout space.
                    case 4:
                        ((CameraAngleBindingBase) cameraAngleActivity.getBinding()).cameraView.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        // An ordinal outside 0 to 4 throws.
                        throw new NoWhenBranchMatchedException();
                }
                // Any error restarts the camera at most three times per open: previewWidth goes 0,
                // 1, 2, 3, and at 3 no more restarts happen until an open resets it.
                if (state.getError() != null && cameraAngleActivity.previewWidth < 3) {
                    cameraAngleActivity.previewWidth++;
                    cameraAngleActivity.startCamera();
                }
                return unitValue;
            case 5:
                BaseDialogFragment it2 = (BaseDialogFragment) obj;
                // This branch only checks that the dialog argument is non-null, then returns Unit.
                Intrinsics.checkNotNullParameter(it2, "it");
                ((EditTextDialog) obj2).getClass();
                return unitValue;
            default:
                BaseDialogFragment it3 = (BaseDialogFragment) obj;
                BubbleLevelFragment bubbleLevelFragment = (BubbleLevelFragment) obj2;
                // The display type is reloaded before levelView is invalidated, so the redraw uses
                // the new type.
                bubbleLevelFragment.loadDisplayType();
                bubbleLevelFragment.levelView.invalidate();
                return null;
        }
    }

    /**
     * The rounded-ruler viewer's angle readout (kind 3).
     */
    @Override
    public final void onScaleValue(float value) {
        // The value is boxed to Float, so any kind other than 3 fails; for instance, kind 0 throws
        // ClassCastException casting it to Boolean.
        invoke(value);
    }
}
