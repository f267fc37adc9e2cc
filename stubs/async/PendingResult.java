// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler, SessionHelper).
package async;

public class PendingResult {
    public <T> T addListener(Object p0, Object p1) { return null; }
}
