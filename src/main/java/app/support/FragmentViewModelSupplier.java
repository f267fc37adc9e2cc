/*
 * Lazily supplies one of two values for a BaseFragment, chosen by kind. Kind 0 returns the
 * fragment's createConfig result. Any other kind returns the CameraAngleViewModel in the
 * fragment's own view-model store, built with the attached activity's Application. The kind
 * numbering is the reverse of ActivityViewModelSupplier's.
 */
package app.support;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import app.functions.NullaryFunction;

import ruler.bubble.level3.base.BaseFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;

public final class FragmentViewModelSupplier implements NullaryFunction {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentViewModelSupplier(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.createConfig();
            default:
                BaseFragment baseFragment = this.fragment;
                ViewModelStore viewModelStore = baseFragment.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
                Activity activity = baseFragment.mAttachActivity;
                // The fragment must already be attached; while mAttachActivity is still null, this
                // throws an uninitialized-property exception instead of building the factory.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAttachActivity");
                    throw null;
                }
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory);
                ((FragmentViewModelInitData) baseFragment.config.getValue()).getClass();
                // Forcing config first keeps the same order as the activity supplier, and get
                // reuses a view model already in the store.
                return provider.get(CameraAngleViewModel.class);
        }
    }
}
