// Stands in for a library-internal type that the app's merged library copies name (n_2).
package web;

public class WebViewWrapper {
    public Object owner;
}
