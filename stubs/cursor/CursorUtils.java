// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package cursor;

public class CursorUtils {
    public static <T> T getColumnIndexOrThrow(Object p0, Object p1) { return null; }
}
