// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static <T> T a(Object p0) { return null; }
}
