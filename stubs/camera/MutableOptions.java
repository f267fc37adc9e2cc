// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package camera;

public class MutableOptions extends camera.Options {
    public static <T> T insert(Object p0, Object p1) { return null; }
    public <T> T retrieve(Object p0) { return null; }
}
