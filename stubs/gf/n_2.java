// Stands in for a library-internal type that the app's merged library copies name (a_2): Retrofit's HttpServiceMethod.
package gf;

public class n_2 {
    public n_2(Object p0, Object p1, Object p2) {
    }
    public n_2() {
    }

    public Object a(s_2 call, Object[] args) {
        return null;
    }
}
