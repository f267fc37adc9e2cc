// Stands in for a library-internal type that the app's merged library copies name (GuideCallbackHolder).
package u;

public class y0_2 {
    public l_2 a;
    public static Object b;
    public boolean c;
    public Object d;
    public y0_2(Object p0, Object p1) {
    }
    public y0_2() {
    }
}
