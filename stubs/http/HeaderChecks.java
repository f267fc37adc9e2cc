// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package http;

public class HeaderChecks {
    public static <T> T checkName(Object p0) { return null; }
    public static <T> T checkValue(Object p0, Object p1) { return null; }
}
