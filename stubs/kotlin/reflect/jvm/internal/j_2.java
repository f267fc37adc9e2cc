// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package kotlin.reflect.jvm.internal;

public class j_2 {
    public j_2(Object p0, Object p1) {
    }
    public j_2() {
    }
}
