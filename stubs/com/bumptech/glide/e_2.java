// Stands in for a library-internal type that the app's merged library copies name (DrawingUtils): the
// drawing code's trace-section end, which traces nothing here.
package com.bumptech.glide;

public final class e_2 {
    public static void g() {
    }

    /** The distance from a point to the furthest corner of a width by height box. */
    public static float f(float x, float y, int width, int height) {
        float dx = Math.max(x, width - x);
        float dy = Math.max(y, height - y);
        return (float) Math.hypot(dx, dy);
    }
}
