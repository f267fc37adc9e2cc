// Stands in for a library-internal type that the app's merged library copies name (RulerDao).
package t9;

public class e_2 {
    public Object b;
    public e_2(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
    public e_2() {
    }
    public <T> T g(Object p0) { return null; }
    public <T> T i() { return null; }
}
