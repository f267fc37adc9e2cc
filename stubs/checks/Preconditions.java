// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package checks;

public class Preconditions {
    public static <T> T checkParameter(Object p0, Object p1) { return null; }
}
