// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package promotion.ui.listener;

public class CaptureCallbacks {
    public Object pending;
}
