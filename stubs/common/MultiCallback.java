// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package common;

public class MultiCallback {
    public MultiCallback(Object p0, Object p1, Object p2, Object p3) {
    }
    public MultiCallback() {
    }
}
