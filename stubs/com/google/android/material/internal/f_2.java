// Stands in for a library-internal type that the app's merged library copies name (navigation/a_2): a view whose
// progress an animation drives.
package com.google.android.material.internal;

public class f_2 {
    public void a(float progress) {
    }
}
