// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package monitor;

public class PeriodicCheck {
    public static Object checkTask;
    public static Object executor;
    public static int state;
}
