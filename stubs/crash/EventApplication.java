// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package crash;

public class EventApplication {
    public Object background;
    public EventExecution execution;
    public Object uiOrientation;
    public EventApplication(Object p0, Object p1, Object p2, Object p3, Object p4) {
    }
    public EventApplication() {
    }
}
