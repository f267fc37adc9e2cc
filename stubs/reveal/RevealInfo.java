// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package reveal;

public class RevealInfo {
    public static Object centerX;
    public static Object centerY;
    public static Object radius;
    public RevealInfo(Object p0) {
    }
    public RevealInfo() {
    }
}
