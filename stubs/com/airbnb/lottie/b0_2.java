// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Lottie's result,
// value a or exception b.
package com.airbnb.lottie;

public final class b0_2 {
    public final Object a;
    public final Throwable b;

    b0_2(LottieResult<LottieComposition> result) {
        this.a = result.getValue();
        this.b = result.getException();
    }
}
