// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package insets;

public class WindowInsetsWrapper {
    public Impl impl;

    public interface Impl {
        graphics.InsetValues getInsets(int typeMask);
    }
}
