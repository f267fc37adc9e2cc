// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package webview;

public class WebMessageData {
    public WebMessageData(Object p0) {
    }
    public WebMessageData() {
    }
}
