// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder, WebViewSupport).
package org.chromium.support_lib_boundary;

public class WebViewProviderBoundaryInterface {
}
