// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package text;

public class Strings {
    public static <T> T append(Object p0, Object p1, Object p2) { return null; }
}
