// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package dynamicrange;

public class ProfilesWrapper {
    public ProfilesWrapper(Object p0) {
    }
    public ProfilesWrapper() {
    }
}
