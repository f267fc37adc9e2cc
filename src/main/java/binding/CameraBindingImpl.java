/*
 * Wires the inflated camera layout into a data-binding object: viewIdMap gives ten view ids a
 * slot, mapBindings fills an eleven-slot array from the view tree, and the constructor passes
 * those ten views to CameraBindingBase. Nothing is bound to expressions, so dirtyFlags alone
 * records whether a rebind is pending; invalidateAll sets it and requests one, and executeBindings
 * clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.custom.AngleView;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;
import app.support.AppViewModel;

public final class CameraBindingImpl extends CameraBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public CameraBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private CameraBindingImpl(View view, Object[] objArr) {
        // Each cast matches the base parameter at the same position, e.g. slot 10 is
        // ad_bottom_layout for adBottomLayout and slot 1 is more_iv for moreIcon.
        super(view, (FrameLayout) objArr[10], (AngleView) objArr[6], (AppCompatImageView) objArr[4],
                (LinearLayoutCompat) objArr[9], (PreviewView) objArr[7], (AppCompatImageView) objArr[3],
                (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[8],
                (AppCompatImageView) objArr[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping.
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, where the
        // data-binding library looks it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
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
        // Eleven is slot 0 plus the ten mapped ids.
        return mapBindings(null, view, 11, null, viewIdMap);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        CameraAngleViewModel cameraAngleViewModel = (CameraAngleViewModel) variable;
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.more_iv, 1);
        viewIdMap.put(R.id.lock_iv, 2);
        viewIdMap.put(R.id.gallery_iv, 3);
        viewIdMap.put(R.id.camera_iv, 4);
        viewIdMap.put(R.id.save_iv, 5);
        viewIdMap.put(R.id.angle_view, 6);
        viewIdMap.put(R.id.camera_view, 7);
        viewIdMap.put(R.id.photo_iv, 8);
        viewIdMap.put(R.id.camera_permission_layout, 9);
        viewIdMap.put(R.id.ad_bottom_layout, 10);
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
