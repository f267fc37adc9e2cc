// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package shield;

public class CrashShield {
    public static Object enabled;
    public static <T> T handle(Object p0, Object p1) { return null; }
    public static <T> T isDisabled(Object p0) { return null; }
}
