// Stands in for a library-internal type that the app's merged library copies name (ResourceReleaseConsumer).
package requests;

public class RequestTracker {
    public void track(PendingRequest request) {
    }
}
