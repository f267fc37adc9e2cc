/*
 * Helpers around the platform WebView: reading the loaded WebView package through reflection, and
 * wrapping a WebView around a boundary interface made by a shared provider factory.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import app.compat.WebViewProviderHolder;
import bridge.WebViewWrapper;

public abstract class WebViewSupport {
    public static final int NONE = 0;
    /** The WebView provider's load state (read by the feature checks). */
    public static int state;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // WebViewFactory is not public API, so it is reached by reflection. The static method is
        // invoked with a null receiver, and any reflection failure propagates to the caller.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo", null).invoke(null, null);
    }

    public static WebViewWrapper wrapWebView(WebView webView) {
        // Each call creates a new boundary object and a new wrapper for the given view.
        WebViewProviderBoundaryInterface boundary = WebViewProviderHolder.factory.createWebView(webView);
        WebViewWrapper webViewWrapper = new WebViewWrapper(11, false);
        webViewWrapper.boundaryInterface = boundary;
        return webViewWrapper;
    }
}
