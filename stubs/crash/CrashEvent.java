// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package crash;

public class CrashEvent {
    public EventApplication app;
    public Object device;
    public Object log;
    public Object timestamp;
    public Object type;
    public CrashEvent(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
    public CrashEvent() {
    }
}
