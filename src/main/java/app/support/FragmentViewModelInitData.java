/*
 * Describes the view model a fragment binds. It is a field-free value whose instances are all
 * equal, with a fixed hash and text and a binding id that is always 1. FragmentViewModelSupplier
 * reads it from the fragment's config before fetching CameraAngleViewModel.
 */
package app.support;

import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;

public final class FragmentViewModelInitData {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentViewModelInitData)) {
            return false;
        }
        ((FragmentViewModelInitData) obj).getClass();
        return CameraAngleViewModel.class.equals(CameraAngleViewModel.class);
    }

    @Override
    public final int hashCode() {
        return CameraAngleViewModel.class.hashCode() + 31;
    }

    @Override
    public final String toString() {
        return "ViewModelInit(variableId=1, clazz=" + String.valueOf(CameraAngleViewModel.class) + ")";
    }

    /**
     * The binding variable that receives the view model.
     */
    public final int getModelBindingId() {
        return 1;
    }
}
