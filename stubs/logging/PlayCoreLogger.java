// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package logging;

public class PlayCoreLogger {
    public void log(String format, Object... args) { }
}
