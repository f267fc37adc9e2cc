// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.facebook.internal;

public class l_2 {
    public static l_2 a;

    /** Whether a feature is on; no feature is on in this stand-in. */
    public static boolean b(FeatureManager$Feature feature) {
        return false;
    }
}
