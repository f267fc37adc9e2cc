// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package connectivity;

public class NetworkStateMonitor {
    public boolean connected;
    public app.util.ImageLoader listener;
    public static boolean checkConnected(Object p0) { return false; }
}
