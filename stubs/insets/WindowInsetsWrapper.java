// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package insets;

public class WindowInsetsWrapper {
    public Object impl;
}
