// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher, DelegateHandler).
package media;

public class MediaScanner {
    public static void prepareBatch(com.facebook.z_2 batch) {
    }

    public static Object convert(Class<?> type, Object handler) {
        return null;
    }
}
