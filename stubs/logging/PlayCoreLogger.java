// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package logging;

public class PlayCoreLogger {
    public <T> T log(Object p0, Object p1, Object p2) { return null; }
}
