package app.support;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.z0_2;

import kotlin.jvm.internal.Intrinsics;

import app.functions.NullaryFunction;

import ruler.bubble.level3.base.BaseFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;

/**
 * Kind 0 builds the fragment's config. Other kinds get CameraAngleViewModel from the fragment's
 * store, using the attached activity's application.
 */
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
                // mAttachActivity must be set before invoke(). throw null makes sure this branch
                // never continues with a null activity.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAttachActivity");
                    throw null;
                }
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                z0_2 factory = new z0_2(application);
                u0_2 provider = new u0_2(viewModelStore, factory, 0);
                ((FragmentViewModelInitData) baseFragment.config.getValue()).getClass();
                return (AppViewModel) provider.a(CameraAngleViewModel.class);
        }
    }
}
