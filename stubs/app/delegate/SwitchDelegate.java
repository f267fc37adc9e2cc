// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package app.delegate;

public class SwitchDelegate {
    public Object payload;
    public SwitchDelegate(Object p0, Object p1) {
    }
    public SwitchDelegate() {
    }
    public java.io.File cacheDir() {
        return null;
    }

    /**
     * Gives null, where Lottie builds a name from url.
     */
    public static String cacheFileName(String url, com.airbnb.lottie.network.FileExtension extension, boolean temp) {
        return null;
    }

    public java.io.File writeTempFile(String url, java.io.InputStream inputStream, com.airbnb.lottie.network.FileExtension extension) {
        return null;
    }
}
