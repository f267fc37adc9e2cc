/*
 * Static one-line forwards to WebView and TracingController platform calls. They cover the tracing
 * controller, the WebView class loader and looper, the tracing state, stopping a trace, and the
 * data directory suffix. startTracing is the exception: it passes nothing to the controller and
 * never completes normally.
 */
package app.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import errors.Failures;
import webview.TracingSettings;

public abstract class WebViewApis {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public static void startTracing(TracingController tracingController, TracingSettings settings) {
        // If raise returns, throw null raises a NullPointerException, so no call to this method
        // ever returns.
        Failures.raise();
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }
}
