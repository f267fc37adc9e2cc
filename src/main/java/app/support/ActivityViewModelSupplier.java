/*
 * Lazily supplies one of two values for a BaseActivity, chosen by kind. Kind 0 returns the
 * CameraAngleViewModel held in the activity's view-model store, and any other kind returns the
 * activity's createConfig result. Kind 0 reads the activity's config first, so that value is
 * forced before the view model is fetched.
 */
package app.support;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import app.functions.NullaryFunction;

import ruler.bubble.level3.base.BaseActivity;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;

public final class ActivityViewModelSupplier implements NullaryFunction {
    public final BaseActivity activity;
    public final int kind;

    public ActivityViewModelSupplier(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = baseActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
                Application application = baseActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory);
                ((ActivityViewModelInitData) baseActivity.config.getValue()).getClass();
                // ViewModelProvider.get returns the instance already in the store if there is one,
                // so repeated calls for the same activity yield one shared view model.
                return provider.get(CameraAngleViewModel.class);
            default:
                return baseActivity.createConfig();
        }
    }
}
