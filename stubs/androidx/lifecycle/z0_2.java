// Stands in for ViewModelProvider.AndroidViewModelFactory under the shrunk name that the compiled
// view-model lazies (ActivityViewModelSupplier, FragmentViewModelSupplier) use.
package androidx.lifecycle;

import android.app.Application;

public class z0_2 extends ViewModelProvider.AndroidViewModelFactory {
    public z0_2(Application application) {
        super(application);
    }
}
