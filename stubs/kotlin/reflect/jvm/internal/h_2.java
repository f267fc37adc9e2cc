// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package kotlin.reflect.jvm.internal;

public class h_2 {
    public h_2(Object p0, Object p1) {
    }
    public h_2() {
    }
}
