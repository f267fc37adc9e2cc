// Stands in for a library-internal type that the app's merged library copies name (AppContext).
package app.util;

public class Composite {
    public Object backendName;
    public Object extras;
    public Composite(Object p0, Object p1, Object p2, Object p3) {
    }
    public Composite() {
    }
    public <T> T build() { return null; }

    public app.init.SessionHelper getTransport(String name, app.event.Encoding encoding, Object transformer) {
        return null;
    }
}
