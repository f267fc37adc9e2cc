// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher, RulerCallbackHolder).
package insets;

public interface InsetsListener {
    default InsetsSnapshot onApplyWindowInsets(android.view.View view, InsetsSnapshot insets) {
        return insets;
    }

    default WindowInsetsWrapper onApplyWindowInsets(android.view.View view, WindowInsetsWrapper insets) {
        return insets;
    }
}
