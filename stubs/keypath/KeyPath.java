// Stands in for a library-internal type that the app's merged library copies name (PointMath).
package keypath;

public class KeyPath {
    public java.util.List keys = new java.util.ArrayList();
    public Object resolvedElement;
    public KeyPath(Object p0) {
    }
    public KeyPath() {
    }
    public <T> T a(Object p0, Object p1) { return null; }
}
