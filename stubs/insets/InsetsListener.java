// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher, RulerCallbackHolder).
package insets;

public interface InsetsListener {
}
