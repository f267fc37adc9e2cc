// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package common;

public class MultiProvider {
    public CaptureCompleter first;
    public Object second;
    public static <T> T get() { return null; }
}
