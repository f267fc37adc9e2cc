// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.facebook;

public class y_2 {
    public y_2(Object p0) {
    }
    public y_2() {
    }
    public static <T> T executeOnExecutor(Object p0, Object p1) { return null; }
}
