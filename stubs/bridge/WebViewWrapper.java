// Stands in for a library-internal type that the app's merged library copies name (WebViewSupport).
package bridge;

public class WebViewWrapper {
    public Object boundaryInterface;
    public WebViewWrapper(Object p0, Object p1) {
    }
    public WebViewWrapper() {
    }
}
