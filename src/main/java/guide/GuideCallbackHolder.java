package guide;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import data.ruler.RulerDao;
import binding.GuideBindingBase;
import j1.q1_2;
import j1.s0_2;
import j1.s1_2;
import j1.x_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import ruler.bubble.level3.App;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.activity.AppGuideActivity;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;

import u.a1_2;
import u.t0_2;
import u.u0_2;
import u.y0_2;

import ui.dialogs.SaveCallback;

/**
 * One holder serves several callback interfaces; each method casts target to the type it needs, so
 * a mismatched target throws ClassCastException.
 */
public final class GuideCallbackHolder implements k5.f_2, x_2, x.a_2, SaveCallback {

    public Object target;

    public GuideCallbackHolder(Object target) {
        this.target = target;
    }

    /**
     * Leaves target null; only methods that never read target can run on such an instance.
     */
    public GuideCallbackHolder() {
    }

    // ── AppGuideActivity callbacks ──

    @Override
    public void onConsentInfoUpdateSuccess() {
        AppGuideActivity self = (AppGuideActivity) this.target;
        c4.k_2 adsHelper = com.fenvaro.promotion.ads.helper.c_2.k0;
        Application application = self.getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        com.fenvaro.promotion.ads.helper.c_2 helper = com.fenvaro.promotion.ads.helper.a_2.a(application);
        FrameLayout bottomAdLayout = ((GuideBindingBase) self.getBinding()).bottomAdLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomAdLayout, "bottomAdLayout");
        RulerDao callback = new RulerDao((Object) self);
        helper.getClass();
        ArrayList adUnits = helper.T;
        // Loading starts only when the helper has ad units; with an empty list the bottom layout
        // is left untouched.
        if (!adUnits.isEmpty()) {
            helper.i(self, adUnits.listIterator(), bottomAdLayout, "", 0, 0, callback);
        }
    }

    @Override
    public void onDismiss() {
    }

    // ── SaveCallback (BubbleLevelFragment) ──

    @Override
    public void onSave(String name) {
        BubbleLevelFragment self = (BubbleLevelFragment) this.target;
        // An existing name is updated in place; only a successful fresh insert shows the success
        // toast.
        if (self.permissionHelper.hasModel(name)) {
            self.permissionHelper.updateModel(name, self.levelView.getSaveModel(), 3,
                    App.firstValue, App.secondValue, String.valueOf(self.levelView.getPainter().scale), "");
        } else if (self.permissionHelper.insertModel(name, self.levelView.getSaveModel(), 3,
                App.firstValue, App.secondValue, String.valueOf(self.levelView.getPainter().scale), "")) {
            Toast.makeText(self.getContext(), R.string.success, Toast.LENGTH_SHORT).show();
        }
        // Cleared after every path, including an insert that returns false.
        self.recordSaved = false;
    }

    @Override
    public void a(String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
    }

    // ── x.a_2 ──

    @Override
    public x8.a_2 apply(Object obj) {
        g.a_2 self = (g.a_2) this.target;
        return x.f_2.c(self.apply_2(obj));
    }

    // ── Use case attach state (target is a LinkedHashMap of y0_2) ──

    public t0_2 getAttachedUseCases() {
        // Walks entries in insertion order and returns the use cases whose c flag is set.
        LinkedHashMap fields = (LinkedHashMap) this.target;
        t0_2 newSet = new t0_2();
        ArrayList attachedFieldClassdesc = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            y0_2 field = (y0_2) entry.getValue();
            if (field.c) {
                newSet.a(field.a);
                attachedFieldClassdesc.add((String) entry.getKey());
            }
        }
        attachedFieldClassdesc.toString();
        w3.a_2.f("UseCaseAttachState");
        return newSet;
    }

    public Collection getAttachedUseCaseIds() {
        LinkedHashMap fields = (LinkedHashMap) this.target;
        ArrayList out = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            if (((y0_2) entry.getValue()).c) {
                out.add(((y0_2) entry.getValue()).a);
            }
        }
        // A read-only view over a fresh list, so later map changes are not reflected in it.
        return Collections.unmodifiableCollection(out);
    }

    public Collection getUseCaseBindings() {
        LinkedHashMap fields = (LinkedHashMap) this.target;
        ArrayList out = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            if (((y0_2) entry.getValue()).c) {
                out.add(((y0_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(out);
    }

    public boolean isAttached(String key) {
        LinkedHashMap fields = (LinkedHashMap) this.target;
        // Unknown keys count as not attached instead of failing.
        if (!fields.containsKey(key)) {
            return false;
        }
        return ((y0_2) fields.get(key)).c;
    }

    public void updateUseCase(String key, u0_2 newUseCase, a1_2 newBinding) {
        LinkedHashMap fields = (LinkedHashMap) this.target;
        // Unknown keys are ignored, so updates never add entries.
        if (!fields.containsKey(key)) {
            return;
        }
        y0_2 state = new y0_2(newUseCase, newBinding);
        y0_2 oldState = (y0_2) fields.get(key);
        // Copies c and d from the old state so replacing the use case keeps what isAttached
        // reports.
        state.c = oldState.c;
        state.d = oldState.d;
        fields.put(key, state);
    }

    // ── Window insets (target is a CoordinatorLayout) ──

    @Override
    public s1_2 onApplyWindowInsets(View v, s1_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Equal insets skip all work, including the relayout.
        if (!Objects.equals(layout.h0, insets)) {
            layout.h0 = insets;
            int topInset = insets.d();
            boolean hasInsets = topInset > 0;
            layout.i0 = hasInsets;
            // The layout draws only when there is a top inset or a background.
            layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);
            q1_2 windowInsets = insets.a;
            if (!windowInsets.m()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = layout.getChildAt(i);
                    WeakHashMap weakHashMap = s0_2.a;
                    if (childAt.getFitsSystemWindows() && ((w0.e_2) childAt.getLayoutParams()).a != null && windowInsets.m()) {
                        break;
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }
}
