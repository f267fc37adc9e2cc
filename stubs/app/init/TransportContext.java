// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package app.init;

public class TransportContext {
    public static <T> T builder() { return null; }
    public <T> T withPriority(Object p0) { return null; }
}
