/*
 * Concrete binding for the rounded-ruler fragment layout, which has no data variables. mapViews
 * walks a view tree once and collects the root and every view whose id is in viewsWithIds into a
 * 14-slot array; the constructor then receives those views. With no expressions to evaluate, the
 * binding methods only track a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.ruler.rounded.RoundedRulerView;

import ruler.bubble.level3.R;

/**
 * The binding of fragment_cycle_ruler: slot 0 is the root, slots 1 to 13 the views below.
 */
public final class FragmentCycleRulerBindingImpl extends RoundedRulerBindingBase {

    /**
     * Maps a view id to its slot in the array mapViews fills. Slot 0 is kept for the root, so
     * mapped slots run from 1 and must stay below 14.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so a new binding reports pending bindings until the first executeBindings sets
     * the flag to 0.
     */
    public long dirtyFlags = -1;

    public FragmentCycleRulerBindingImpl(View view, AppCompatImageView backIcon, PreviewView cameraView,
                                         AppCompatImageView flashIcon, RoundedRulerView roundedRulerView,
                                         AppCompatImageView cameraIcon, AppCompatImageView galleryIcon,
                                         AppCompatImageView lockIcon, AppCompatImageView moreIcon,
                                         ConstraintLayout rulerLayout, AppCompatImageView saveIcon,
                                         AppCompatTextView scaleText, AppCompatImageView photoIcon) {
        super(view, backIcon, cameraView, flashIcon, roundedRulerView, cameraIcon, galleryIcon, lockIcon, moreIcon,
                rulerLayout, saveIcon, scaleText, photoIcon);
    }

    /** The root and the mapped views of a fragment_cycle_ruler view, by slot. */
    public static Object[] mapViews(View view) {
        // 14 is the root plus the 13 mapped slots. The null includes argument means no included
        // layouts are bound.
        return mapBindings(null, view, 14, null, viewsWithIds);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and reports it as handled, because there is nothing to
        // store.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_menu_layout, 1);
        viewsWithIds.put(R.id.more_iv, 2);
        viewsWithIds.put(R.id.image_iv, 3);
        viewsWithIds.put(R.id.change_iv, 4);
        viewsWithIds.put(R.id.lock_iv, 5);
        viewsWithIds.put(R.id.camera_iv, 6);
        viewsWithIds.put(R.id.vip_iv, 7);
        viewsWithIds.put(R.id.save_iv, 8);
        viewsWithIds.put(R.id.ruler_layout, 9);
        viewsWithIds.put(R.id.camera_view, 10);
        viewsWithIds.put(R.id.gallery_iv, 11);
        viewsWithIds.put(R.id.cycle_ruler_view, 12);
        viewsWithIds.put(R.id.scale_tv, 13);
    }
}
