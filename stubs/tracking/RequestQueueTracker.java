// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package tracking;

public class RequestQueueTracker {
    public boolean paused;
    public Object pendingRequests;
    public Object requests;
}
