// Stands in for a library-internal type that the app's merged library copies name (WebViewSupport).
package app.compat;

public class WebViewProviderHolder {
    public static Object factory;
}
