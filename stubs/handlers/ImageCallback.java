// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package handlers;

public class ImageCallback {
    public <T> T onError(Object p0) { return null; }
    public <T> T onResult(Object p0) { return null; }
}
