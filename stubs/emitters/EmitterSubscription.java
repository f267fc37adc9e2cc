// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package emitters;

public class EmitterSubscription {
    public EmitterSubscription(Object p0) {
    }
    public EmitterSubscription() {
    }
}
