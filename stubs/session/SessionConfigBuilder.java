// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package session;

public class SessionConfigBuilder {
    public Object captureBuilder;
    public Object errorListeners;
    public <T> T addSurface(Object p0, Object p1) { return null; }
    public <T> T build() { return null; }
    public static <T> T createFrom(Object p0, Object p1) { return null; }
}
