// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package webview;

public class WebMessageListener {
    public static <T> T onPostMessage(Object p0, Object p1, Object p2, Object p3, Object p4) { return null; }
}
