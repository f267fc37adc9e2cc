// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package app.init;

public class EncodedPayload {
    public EncodedPayload(Object p0, Object p1) {
    }
    public EncodedPayload() {
    }
}
