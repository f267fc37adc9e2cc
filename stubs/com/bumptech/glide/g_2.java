// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Glide's options, values a.
package com.bumptech.glide;

public class g_2 {
    public final java.util.Map a = new java.util.HashMap();
}
