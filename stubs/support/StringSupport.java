// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package support;

public class StringSupport {
    public static <T> T concat(Object p0, Object p1) { return null; }
}
