// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler, ParserDispatcher).
package com.facebook;

public class f0_2 {
    public static q a;
    public static Object g;
    /** Whether the SDK is initialized; this stand-in never is. */
    public static boolean c() {
        return false;
    }
}
