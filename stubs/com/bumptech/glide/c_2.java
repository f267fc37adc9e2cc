// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer): a state precondition check.
package com.bumptech.glide;

public final class c_2 {
    public static void g(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
