/*
 * Wires an inflated ruler layout into a data-binding object whose superclass is RulerBinding:
 * viewIdMap gives eight view ids a slot, mapBindings fills a nine-slot array, and the constructor
 * passes six of those views up. No expressions are bound, so dirtyFlags only records a pending
 * rebind; invalidateAll sets it and requests one, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenvaro.ruler.rounded.RoundedRulerView;

import ruler.bubble.level3.R;
import app.support.AppViewModel;

public final class RulerBindingImpl extends RulerBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;


    public RulerBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private RulerBindingImpl(View view, Object[] objArr) {
        // Passes slots 7, 8, 5, 4, 2 and 6 in RulerBinding's parameter order:
        // ad_bottom_empty_layout, ad_bottom_layout, cycle_ruler_view, image_iv, ruler_layout and
        // scale_tv.
        super(view, (FrameLayout) objArr[7], (FrameLayout) objArr[8], (RoundedRulerView) objArr[5],
                (AppCompatImageView) objArr[4], (FrameLayout) objArr[2], (AppCompatTextView) objArr[6]);
        PreviewView previewView = (PreviewView) objArr[3];
        Toolbar toolbar = (Toolbar) objArr[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping, and the root view
        // then carries this binding under the dataBinding key.
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private static Object[] mapBindings(View view) {
        // Nine is slot 0 plus the eight mapped ids; a higher index needs this count raised.
        return mapBindings(null, view, 9, null, viewIdMap);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.ruler_layout, 2);
        viewIdMap.put(R.id.camera_view, 3);
        viewIdMap.put(R.id.image_iv, 4);
        viewIdMap.put(R.id.cycle_ruler_view, 5);
        viewIdMap.put(R.id.scale_tv, 6);
        viewIdMap.put(R.id.ad_bottom_empty_layout, 7);
        viewIdMap.put(R.id.ad_bottom_layout, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
