// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Lottie's composition
// factory, which hands on to the real one.
package com.airbnb.lottie;

public final class o_2 {
    public static b0_2 f(java.util.zip.ZipInputStream inputStream, String cacheKey) {
        return new b0_2(LottieCompositionFactory.fromZipStreamSync(inputStream, cacheKey));
    }

    public static b0_2 c(java.io.InputStream inputStream, String cacheKey) {
        return new b0_2(LottieCompositionFactory.fromJsonInputStreamSync(inputStream, cacheKey));
    }
}
