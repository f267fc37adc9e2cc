// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package promotion.ui.listener;

public class SessionErrorListener {
    public SessionErrorListener(Object p0) {
    }
    public SessionErrorListener() {
    }
}
