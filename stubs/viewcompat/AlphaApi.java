// Stands in for a library-internal type that the app's merged library copies name (AndroidUtils).
package viewcompat;

public class AlphaApi {
    public static <T> T getAlpha(Object p0) { return null; }
    public static <T> T setAlpha(Object p0, Object p1) { return null; }
}
