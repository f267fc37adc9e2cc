// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package closers;

public class Streams {
    public static void closeQuietly(java.io.Closeable closeable) {
    }
}
