/*
 * Wires the inflated camera-angle layout into a data-binding object: the static viewIdMap assigns
 * each view id a slot, mapBindings fills an eight-slot array from the view tree, and the
 * constructor hands six of those views to the base class. No expressions are bound, so dirtyFlags
 * is the only state; invalidateAll sets it to 1 and schedules a rebind, and executeBindings only
 * clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.custom.AngleView;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;
import app.support.AppViewModel;

public final class CameraAngleBindingImpl extends CameraAngleBindingBase {

    /**
     * Slot index for each view id in the array mapBindings returns; slot 0 is not listed here and
     * holds the root LinearLayoutCompat.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public CameraAngleBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private CameraAngleBindingImpl(View view, Object[] objArr) {
        // Casts follow viewIdMap and the base constructor's parameter order, e.g. slot 6 is
        // ad_bottom_empty_layout and slot 4 is angle_view.
        super(view, (FrameLayout) objArr[6], (FrameLayout) objArr[7], (AngleView) objArr[4], (PreviewView) objArr[3],
                (RelativeLayout) objArr[2], (ImageView) objArr[5]);
        Toolbar toolbar = (Toolbar) objArr[1];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        linearLayoutCompat.setTag(null);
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
        // Eight covers slot 0 plus the seven mapped ids; a new id with a higher index needs this
        // count raised.
        return mapBindings(null, view, 8, null, viewIdMap);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        CameraAngleViewModel cameraAngleViewModel = (CameraAngleViewModel) variable;
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.fl_emm_bl, 2);
        viewIdMap.put(R.id.camera_view, 3);
        viewIdMap.put(R.id.angle_view, 4);
        viewIdMap.put(R.id.photo_iv, 5);
        viewIdMap.put(R.id.ad_bottom_empty_layout, 6);
        viewIdMap.put(R.id.ad_bottom_layout, 7);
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
