// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package config;

public class LockHolder {
    public LockHolder(Object p0) {
    }
    public LockHolder() {
    }
}
