// Stands in for a library-internal type that the app's merged library copies name (DrawingUtils): the
// drawing code's trace-section end, which traces nothing here.
package com.bumptech.glide;

public final class e_2 {
    public static void g() {
    }
}
