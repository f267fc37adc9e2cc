// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package insets;

public class InsetsControllerWrapper {
    public Object controller;
    public Object view;
    public InsetsControllerWrapper(Object p0, Object p1) {
    }
    public InsetsControllerWrapper() {
    }
}
