// Stands in for a library-internal type that the app's merged library copies name (WebViewApis).
package webview;

public class TracingSettings {
}
