// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package edge;

public class EdgeInsetsCallback {
    public EdgeInsetsCallback(Object p0, Object p1) {
    }
    public <T> T applyTo(Object p0) { return null; }
}
