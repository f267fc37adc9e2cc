// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package release;

public interface Releasable {
    void onRelease();
}
