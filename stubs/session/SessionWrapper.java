// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package session;

public class SessionWrapper {
    public SessionWrapper(Object p0, Object p1) {
    }
    public SessionWrapper() {
    }
}
