// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package org.chromium.support_lib_boundary;

public class WebViewProviderFactoryBoundaryInterface {
    public static <T> T createWebView(Object p0) { return null; }
    public static <T> T getDropDataProvider() { return null; }
    public static <T> T getStatics() { return null; }
    /**
     * Null here, whereas the real provider factory returns the names of the features the WebView
     * supports.
     */
    public static <T> T getSupportedFeatures() { return null; }
}
