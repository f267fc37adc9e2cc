// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package com.airbnb.lottie;

public class c_2 {
    public android.content.Context S;
}
