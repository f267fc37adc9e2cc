// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package kotlin.reflect.jvm.internal;

public class p_2 {
    public p_2(Object p0, Object p1) {
    }
    public p_2() {
    }
}
