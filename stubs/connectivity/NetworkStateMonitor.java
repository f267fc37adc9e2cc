// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package connectivity;

public class NetworkStateMonitor {
    public boolean connected;
    public ImageLoader listener;
    public static <T> T checkConnected(Object p0) { return null; }
}
