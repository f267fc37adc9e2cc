// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package util;

public class Lists {
    public static <T> T sortWith(Object p0, Object p1) { return null; }
}
