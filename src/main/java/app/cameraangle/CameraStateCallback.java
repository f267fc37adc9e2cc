/*
 * Adapts fragment events to one UnaryFunction whose behavior is chosen by callbackKind. The
 * camera-state kind shows the live camera controls when the camera opens and makes the preview
 * invisible when it closes. On error it restarts the camera, using the fragment's pendingCount as
 * a retry counter that a successful OPEN resets. Both kinds return Unit.INSTANCE.
 */
package app.cameraangle;

import android.view.View;

import androidx.camera.core.CameraState;

import com.fenvaro.tools.dialog.BaseDialogFragment;

import binding.CameraBindingBase;

import app.functions.UnaryFunction;

import app.util.DateWindowUtils;

import kotlin.NoWhenBranchMatchedException;

import promotion.ui.listener.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment;

import kotlin.Unit;

/**
 * callbackKind 0 takes a BaseDialogFragment and re-hides the system UI; any other kind takes a
 * CameraState.
 */
public final class CameraStateCallback implements UnaryFunction {
    public final int callbackKind;
    /**
     * The fragment whose views, pendingCount and camera invoke reads and changes.
     */
    public final CameraAngleFragment fragment;

    public CameraStateCallback(CameraAngleFragment cameraAngleFragment, int i) {
        this.callbackKind = i;
        this.fragment = cameraAngleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackKind) {
            case 0:
                // A non-BaseDialogFragment argument fails the cast, and null fails the check; the
                // argument is otherwise unused.
                Intrinsics.checkNotNullParameter((BaseDialogFragment) obj, "it");
                DateWindowUtils.hideSystemUi(this.fragment.getActivity());
                return Unit.INSTANCE;
            default:
                CameraState cameraState = (CameraState) obj;
                CameraState.Type type = cameraState.getType();
                CameraAngleFragment cameraAngleFragment = this.fragment;
                switch (type) {
                    case PENDING_OPEN:
                    case OPENING:
                    case CLOSING:
                        break;
                    case OPEN:
                        // Clearing the counter on open gives a later error up to three fresh
                        // restarts.
                        cameraAngleFragment.pendingCount = 0;
                        // Each setVisibilityAndGetBinding call takes a view, a label and a
                        // visibility, and its result is cast back to the binding to reach the next
                        // view. This makes the lock, gallery and save icons visible and hides the
                        // camera icon.
                        View view = ((CameraBindingBase) TextUtils2.setVisibilityAndGetBinding(((CameraBindingBase) TextUtils2.setVisibilityAndGetBinding(((CameraBindingBase) TextUtils2.setVisibilityAndGetBinding(((CameraBindingBase) TextUtils2.setVisibilityAndGetBinding(((CameraBindingBase) cameraAngleFragment.getBinding()).lockIcon, "lockIv", View.VISIBLE, cameraAngleFragment)).cameraIcon, "cameraIv", View.GONE, cameraAngleFragment)).galleryIcon, "galleryIv", View.VISIBLE, cameraAngleFragment)).saveIcon, "saveIv", View.VISIBLE, cameraAngleFragment)).cameraPermissionLayout;
                        Intrinsics.checkNotNullExpressionValue(view, "cameraPermissionLayout");
                        view.setVisibility(View.GONE);
                        View view2 = ((CameraBindingBase) cameraAngleFragment.getBinding()).cameraView;
                        Intrinsics.checkNotNullExpressionValue(view2, "cameraView");
                        view2.setVisibility(View.VISIBLE);
                        View view3 = ((CameraBindingBase) TextUtils2.setVisibilityAndGetBinding(((CameraBindingBase) cameraAngleFragment.getBinding()).photoIcon, "photoIv", View.GONE, cameraAngleFragment)).angleView;
                        Intrinsics.checkNotNullExpressionValue(view3, "angleView");
                        view3.setVisibility(View.VISIBLE);
                        break;
                    case CLOSED:
                        ((CameraBindingBase) cameraAngleFragment.getBinding()).cameraView.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Restart the camera after an error, at most three times in a row
                if (cameraState.getError() != null) {
                    // With pendingCount at 0, three errors with no OPEN between them raise it to
                    // 1, 2 and 3 and restart each time; a fourth error finds 3 and does nothing.
                    // The OPEN case runs first, so an error arriving with an OPEN state resets the
                    // count to 0, then restarts with 1.
                    int i = cameraAngleFragment.pendingCount;
                    if (i < 3) {
                        cameraAngleFragment.pendingCount = i + 1;
                        cameraAngleFragment.startCamera();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
