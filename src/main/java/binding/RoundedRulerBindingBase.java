/*
 * Abstract data-binding base for a screen with a camera preview and a rounded ruler, holding
 * twelve public final view references: the preview, a RoundedRulerView, a scale text view, the
 * ruler's ConstraintLayout and eight icon image views. Each is set once in the constructor, and
 * the superclass is given no binding component and no observable fields.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenvaro.ruler.rounded.RoundedRulerView;

public abstract class RoundedRulerBindingBase extends ViewDataBinding {

    public final AppCompatImageView backIcon;

    public final PreviewView cameraView;

    public final AppCompatImageView flashIcon;

    public final RoundedRulerView roundedRulerView;

    public final AppCompatImageView cameraIcon;

    public final AppCompatImageView galleryIcon;

    public final AppCompatImageView lockIcon;

    public final AppCompatImageView moreIcon;

    public final ConstraintLayout rulerLayout;

    public final AppCompatImageView saveIcon;

    public final AppCompatTextView scaleText;

    public final AppCompatImageView photoIcon;

    /**
     * Parameters are positional and eight share the AppCompatImageView type, so order matters: the
     * back, flash, camera, gallery, lock, more and save icons come in that order around the other
     * views, and photoIcon is the very last argument, after scaleText.
     */
    public RoundedRulerBindingBase(View view, AppCompatImageView appCompatImageView,
                                   PreviewView previewView, AppCompatImageView appCompatImageView2,
                                   RoundedRulerView roundedRulerView, AppCompatImageView appCompatImageView3,
                                   AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
                                   AppCompatImageView appCompatImageView6, ConstraintLayout constraintLayout,
                                   AppCompatImageView appCompatImageView7, AppCompatTextView appCompatTextView,
                                   AppCompatImageView appCompatImageView8) {
        super(null, view, 0);
        this.backIcon = appCompatImageView;
        this.cameraView = previewView;
        this.flashIcon = appCompatImageView2;
        this.roundedRulerView = roundedRulerView;
        this.cameraIcon = appCompatImageView3;
        this.galleryIcon = appCompatImageView4;
        this.lockIcon = appCompatImageView5;
        this.moreIcon = appCompatImageView6;
        this.rulerLayout = constraintLayout;
        this.saveIcon = appCompatImageView7;
        this.scaleText = appCompatTextView;
        this.photoIcon = appCompatImageView8;
    }
}
