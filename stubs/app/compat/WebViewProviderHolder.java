// Stands in for a library-internal type that the app's merged library copies name (WebViewSupport): androidx.webkit's holder of the WebView provider factory.
package app.compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class WebViewProviderHolder {
    public static Factory factory;

    public interface Factory {
        WebViewProviderBoundaryInterface createWebView(WebView webView);
    }
}
