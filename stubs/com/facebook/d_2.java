// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.facebook;

public class d_2 {
    public d_2(Object payload, int kind) {
    }
}
