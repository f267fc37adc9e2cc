/*
 * Wires the inflated guide layout into a data-binding object: viewIdMap gives eight view ids a
 * slot, mapBindings fills a nine-slot array, and the constructor passes those eight views to
 * GuideBindingBase. With no bound expressions, dirtyFlags only tracks whether a rebind is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ruler.bubble.level3.R;
import app.support.AppViewModel;

public final class GuideBindingImpl extends GuideBindingBase {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public GuideBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private GuideBindingImpl(View view, Object[] objArr) {
        // Slot order comes from viewIdMap, not from the base parameters, e.g. slot 7
        // bottom_ad_layout goes first as bottomAdLayout and slot 1 status_view goes last as
        // statusLayout.
        super(view, (FrameLayout) objArr[7], (AppCompatTextView) objArr[4], (RecyclerView) objArr[5], (AppCompatTextView) objArr[6],
                (ViewPager2) objArr[2], (AppCompatImageView) objArr[3], (FrameLayout) objArr[8], (FrameLayout) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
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
            // With no expressions to evaluate, running the bindings only clears the pending state
            // that hasPendingBindings reports.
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
        // Nine is slot 0, the root ConstraintLayout, plus the eight mapped ids.
        return mapBindings(null, view, 9, null, viewIdMap);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.status_view, 1);
        viewIdMap.put(R.id.guide_vp, 2);
        viewIdMap.put(R.id.image_zz_iv, 3);
        viewIdMap.put(R.id.guide_description_tv, 4);
        viewIdMap.put(R.id.guide_indicator_list, 5);
        viewIdMap.put(R.id.guide_next_tv, 6);
        viewIdMap.put(R.id.bottom_ad_layout, 7);
        viewIdMap.put(R.id.navigation_view, 8);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind lets the library schedule executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
