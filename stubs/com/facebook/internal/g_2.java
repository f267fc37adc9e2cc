// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.facebook.internal;

public interface g_2 {
    void c(boolean enabled);
}
