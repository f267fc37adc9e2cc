// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

/** Ends a client connection: the client is closed and cannot be reused. */
public final class c_2 {
    private c_2() {
    }

    public static void a(f_2 client) {
        if (client instanceof g_2) {
            g_2 impl = (g_2) client;
            if (impl.h != null && impl.a == 2) {
                try {
                    impl.e.unbindService(impl.h);
                } catch (IllegalArgumentException ignored) {
                    // The service was not bound.
                }
            }
            impl.h = null;
            impl.a = 3;
        }
    }
}
