/*
 * Base of the data binding for the camera-angle screen. It hands the root view to ViewDataBinding
 * and exposes the two bottom ad containers, the angle overlay, the CameraX preview, its container
 * and the photo view. These are public final fields that screen code uses directly, with no
 * lookups.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import ruler.bubble.level3.ui.custom.AngleView;

/**
 * Holds the camera-angle record viewer's views (activity_camera_angle). Each field is set once by the
 * constructor.
 */
public abstract class CameraAngleBindingBase extends ViewDataBinding {

    public final FrameLayout adBottomEmptyLayout;

    public final FrameLayout adBottomLayout;

    public final AngleView angleView;

    public final PreviewView cameraView;

    public final RelativeLayout cameraContainer;

    public final ImageView photoIv;

    public CameraAngleBindingBase(View view, FrameLayout adBottomEmptyLayout, FrameLayout adBottomLayout, AngleView angleView,
                                  PreviewView cameraView, RelativeLayout cameraContainer, ImageView photoIv) {
        // The null is the binding component and the 0 is the count of observed local fields, so
        // this binding watches no data for changes.
        super(null, view, 0);
        this.adBottomEmptyLayout = adBottomEmptyLayout;
        this.adBottomLayout = adBottomLayout;
        this.angleView = angleView;
        this.cameraView = cameraView;
        this.cameraContainer = cameraContainer;
        this.photoIv = photoIv;
    }
}
