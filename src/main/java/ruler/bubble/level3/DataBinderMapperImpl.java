/*
 * Maps inflated layouts to their generated data-binding classes for five layouts. A static table
 * turns a layout resource id into an index from 1 to 5. getDataBinder looks up that index, checks
 * that the root view's tag names the matching layout, and builds the binding, throwing when the
 * tag is missing or wrong. getLayoutId does the reverse lookup from tag to resource id.
 * collectDependencies adds the library's base-adapters mapper.
 */
package ruler.bubble.level3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvaro.ruler.rounded.RoundedRulerView;

import java.util.ArrayList;
import java.util.List;

import binding.FragmentCycleRulerBindingImpl;
import binding.GuideBindingImpl;
import binding.CameraAngleBindingImpl;
import binding.RulerBindingImpl;
import binding.CameraBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a resource id to an index from 1 to 5. SparseIntArray.get returns 0 for any id not put
     * here, and getDataBinder treats that as an unknown layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_app_guide, 1);
        sparseIntArray.put(R.layout.activity_camera_angle, 2);
        sparseIntArray.put(R.layout.activity_cycle_ruler, 3);
        sparseIntArray.put(R.layout.fragment_camera_angle, 4);
        sparseIntArray.put(R.layout.fragment_cycle_ruler, 5);
    }

    @Override
    public final List collectDependencies() {
        // Holds exactly one dependency, the base-adapters mapper, so its bindings are looked up
        // alongside these.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int layoutIndex = layoutIds.get(i);
        // An unknown layout gives index 0, so null is returned before the tag is ever read.
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a known layout, a root with no tag is an error rather than a null result.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutIndex == 1) {
            // Each branch accepts only the one expected tag. For example, activity_camera_angle
            // with tag "layout/activity_camera_angle_0" yields a CameraAngleBindingImpl; any other
            // tag throws with the received tag in the message.
            if ("layout/activity_app_guide_0".equals(tag)) {
                return new GuideBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: ".concat(tag.toString()));
        } else if (layoutIndex == 2) {
            if ("layout/activity_camera_angle_0".equals(tag)) {
                return new CameraAngleBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_camera_angle is invalid. Received: ".concat(tag.toString()));
        } else if (layoutIndex == 3) {
            if ("layout/activity_cycle_ruler_0".equals(tag)) {
                return new RulerBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_cycle_ruler is invalid. Received: ".concat(tag.toString()));
        } else if (layoutIndex == 4) {
            if ("layout/fragment_camera_angle_0".equals(tag)) {
                return new CameraBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_camera_angle is invalid. Received: ".concat(tag.toString()));
        } else if (layoutIndex != 5) {
            return null;
        } else {
            if ("layout/fragment_cycle_ruler_0".equals(tag)) {
                // This layout is wired by hand. mapViews returns the tagged views by index, and
                // each index is cast to the type the constructor expects at that position.
                Object[] boundViews = FragmentCycleRulerBindingImpl.mapViews(view);
                AppCompatImageView appCompatImageView = (AppCompatImageView) boundViews[7];
                PreviewView previewView = (PreviewView) boundViews[10];
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) boundViews[4];
                RoundedRulerView roundedRulerView = (RoundedRulerView) boundViews[12];
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) boundViews[6];
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) boundViews[11];
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) boundViews[5];
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) boundViews[2];
                ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[9];
                AppCompatImageView appCompatImageView7 = (AppCompatImageView) boundViews[8];
                AppCompatTextView appCompatTextView = (AppCompatTextView) boundViews[13];
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) boundViews[1];
                AppCompatImageView appCompatImageView8 = (AppCompatImageView) boundViews[3];
                FragmentCycleRulerBindingImpl fragmentCycleRulerBindingImpl = new FragmentCycleRulerBindingImpl(view, appCompatImageView, previewView, appCompatImageView2, roundedRulerView, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, constraintLayout, appCompatImageView7, appCompatTextView, appCompatImageView8);
                // All flag bits are set while wiring. Then the root's tag is cleared and the
                // binding is stored on the view under the dataBinding id, so later lookups find
                // this instance.
                fragmentCycleRulerBindingImpl.dirtyFlags = -1L;
                ((ConstraintLayout) boundViews[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, fragmentCycleRulerBindingImpl);
                // The flags are reset to 1 under the binding's own lock, and then invalidateAll is
                // called on the finished binding.
                synchronized (fragmentCycleRulerBindingImpl) {
                    fragmentCycleRulerBindingImpl.dirtyFlags = 1L;
                }
                fragmentCycleRulerBindingImpl.invalidateAll();
                return fragmentCycleRulerBindingImpl;
            }
            throw new IllegalArgumentException("The tag for fragment_cycle_ruler is invalid. Received: ".concat(tag.toString()));
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        int layoutIndex;
        // The multi-view overload builds nothing. It returns null for no views, for an unknown
        // layout, or when the first view has a tag; it throws only when a known layout's first
        // view has no tag.
        if (viewArr.length == 0 || (layoutIndex = layoutIds.get(i)) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The layout id for a "layout/<name>_0" tag, 0 for another tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 here, because a switch on a null String would throw a
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_app_guide_0":
                return R.layout.activity_app_guide;
            case "layout/activity_camera_angle_0":
                return R.layout.activity_camera_angle;
            case "layout/activity_cycle_ruler_0":
                return R.layout.activity_cycle_ruler;
            case "layout/fragment_camera_angle_0":
                return R.layout.fragment_camera_angle;
            case "layout/fragment_cycle_ruler_0":
                return R.layout.fragment_cycle_ruler;
            default:
                return 0;
        }
    }

    /**
     * The binding variables' names: only the view model (id 1) exists.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return id == 1 ? "viewModel" : null;
    }
}
