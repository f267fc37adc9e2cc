// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package destination;

public class BackendDestination extends app.destination.Destination {
    public BackendDestination(Object p0, Object p1) {
    }
    public BackendDestination() {
    }
}
