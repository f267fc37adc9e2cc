// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.facebook;

public class z_2 {
    public z_2(Object p0) {
    }
    public z_2() {
    }
}
