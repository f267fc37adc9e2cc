// Stands in for ViewModelProvider under the shrunk name that the compiled view-model lazies
// (ActivityViewModelSupplier, FragmentViewModelSupplier) use: a = get. The int is the default-argument mask.
package androidx.lifecycle;

public class u0_2 extends ViewModelProvider {
    public u0_2(ViewModelStore store, ViewModelProvider.Factory factory, int defaults) {
        super(store, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
