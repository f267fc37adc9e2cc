// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils).
package com.facebook;

public class x_2 {
    public android.os.Bundle d;
    public static String j;
    public x_2(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
    public x_2() {
    }
    public <T> T d() { return null; }
    public Object callback;

    public void j(Object callback) {
        this.callback = callback;
    }
}
