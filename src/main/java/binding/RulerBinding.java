/*
 * Base of the data binding for the rounded-ruler record screen, built the same way as the
 * camera-angle base. The root goes to ViewDataBinding, and the views are exposed as public final
 * fields: the two bottom ad containers, the ruler view, the image, the ruler's frame and the angle
 * text.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fenvaro.ruler.rounded.RoundedRulerView;

/**
 * Holds the rounded-ruler record viewer's views (activity_cycle_ruler). Each field is set once by the
 * constructor.
 */
public abstract class RulerBinding extends ViewDataBinding {

    public final FrameLayout adBottomEmptyLayout;

    public final FrameLayout adBottomLayout;

    public final RoundedRulerView rulerView;

    public final AppCompatImageView imageView;

    public final FrameLayout rulerLayout;

    public final AppCompatTextView angleTv;

    public RulerBinding(View view, FrameLayout adBottomEmptyLayout, FrameLayout adBottomLayout, RoundedRulerView rulerView,
                        AppCompatImageView imageView, FrameLayout rulerLayout, AppCompatTextView angleTv) {
        // No binding component and zero observed local fields, so the binding watches no data.
        super(null, view, 0);
        this.adBottomEmptyLayout = adBottomEmptyLayout;
        this.adBottomLayout = adBottomLayout;
        this.rulerView = rulerView;
        this.imageView = imageView;
        this.rulerLayout = rulerLayout;
        this.angleTv = angleTv;
    }
}
