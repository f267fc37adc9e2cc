// Stands in for a library-internal type that the app's merged library copies name (TorchControl).
package ui.dialogs;

public class ValueSupplier {
    public ValueSupplier(Object p0, Object p1) {
    }
    public ValueSupplier() {
    }
}
