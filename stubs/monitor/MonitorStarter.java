// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package monitor;

public class MonitorStarter {
    public static java.util.concurrent.atomic.AtomicBoolean started;
    public static <T> T prepare() { return null; }
}
