// Stands in for a library-internal type that the app's merged library copies name (RulerDao).
package flow;

public interface FlowListener {
    default void dismissFlow() { }
    default boolean isEnabled() { return false; }
    default void onCancelled() { }
    default void onResultReady(Object p0) { }
    default void onStarted() { }
    default void release() { }
    default Object r(androidx.concurrent.futures.CallbackToFutureAdapter.Completer p0) { return null; }
    default void showError(String p0) { }
}
