/*
 * Abstract data-binding base for the camera screen that keeps ten public final view references,
 * each set once in the constructor. The superclass call passes no binding component and zero
 * observable fields, so subclasses track no field changes.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import ruler.bubble.level3.ui.custom.AngleView;

public abstract class CameraBindingBase extends ViewDataBinding {

    public final FrameLayout adBottomLayout;

    public final AngleView angleView;

    public final AppCompatImageView cameraIcon;

    public final LinearLayoutCompat cameraPermissionLayout;

    public final PreviewView cameraView;

    public final AppCompatImageView galleryIcon;

    public final AppCompatImageView lockIcon;

    public final AppCompatImageView moreIcon;

    public final AppCompatImageView photoIcon;

    public final AppCompatImageView saveIcon;

    /**
     * Parameters are positional: after the preview come five AppCompatImageView arguments for the
     * gallery, lock, more, photo and save icons in that order. Passing views out of order still
     * compiles but puts a view in the wrong field.
     */
    public CameraBindingBase(View view, FrameLayout frameLayout,
                             AngleView angleView, AppCompatImageView appCompatImageView,
                             LinearLayoutCompat linearLayoutCompat, PreviewView previewView,
                             AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                             AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
                             AppCompatImageView appCompatImageView6) {
        super(null, view, 0);
        this.adBottomLayout = frameLayout;
        this.angleView = angleView;
        this.cameraIcon = appCompatImageView;
        this.cameraPermissionLayout = linearLayoutCompat;
        this.cameraView = previewView;
        this.galleryIcon = appCompatImageView2;
        this.lockIcon = appCompatImageView3;
        this.moreIcon = appCompatImageView4;
        this.photoIcon = appCompatImageView5;
        this.saveIcon = appCompatImageView6;
    }
}
