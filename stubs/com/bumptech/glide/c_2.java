// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer,
// SessionHelper, EndConnection): state precondition checks (g, b), an argument check (c) and the billing
// client's endConnection (a).
package com.bumptech.glide;

public final class c_2 {
    public static void g(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void b(String message, boolean state) {
        g(message, state);
    }

    public static void c(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static void a(com.android.billingclient.api.f_2 client) {
        com.android.billingclient.api.c_2.a(client);
    }
}
