// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.facebook.internal;

public class w_2 {
    public w_2(Object p0) {
    }
    public w_2() {
    }
}
