// Stands in for a library-internal type that the app's merged library copies name (UiConstants): a main
// handler's callback that leaves every message to the handler.
package app.callbacks;

public class HandlerCallback implements android.os.Handler.Callback {
    public HandlerCallback(Object p0) {
    }
    public HandlerCallback() {
    }

    @Override
    public boolean handleMessage(android.os.Message message) {
        return false;
    }
}
