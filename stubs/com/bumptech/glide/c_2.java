// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer): a state precondition check (g) and
// the billing client's endConnection (a).
package com.bumptech.glide;

public final class c_2 {
    public static void g(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void a(com.android.billingclient.api.f_2 client) {
        com.android.billingclient.api.c_2.a(client);
    }
}
