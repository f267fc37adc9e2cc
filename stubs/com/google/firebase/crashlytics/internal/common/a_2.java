// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Crashlytics' controller.
package com.google.firebase.crashlytics.internal.common;

public class a_2 {
    public Worker d;

    /** The controller's background worker. */
    public static class Worker {
        public void h(Object task) {
        }

        public com.google.android.gms.tasks.Task j(Object task) {
            return null;
        }
    }
}
