// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler, ParserDispatcher).
package com.facebook;

public class f0_2 extends com.facebook.internal.l_2 {
    public static q a;
    public static Object g;
    public static <T> T c() { return null; }
}
