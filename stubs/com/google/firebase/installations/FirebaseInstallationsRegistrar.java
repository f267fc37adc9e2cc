// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static <T> T a(Object p0) { return null; }
}
