// Stands in for a library-internal type that the app's merged library copies name (UiConstants).
package app.callbacks;

public class HandlerCallback {
    public HandlerCallback(Object p0) {
    }
    public HandlerCallback() {
    }
}
