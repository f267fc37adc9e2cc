// Stands in for a library-internal type that the app's merged library copies name (BackgroundChangeListener).
package tracking;

public class ForegroundHandler {
    public static <T> T onForeground() { return null; }
}
