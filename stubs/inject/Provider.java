// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package inject;

public interface Provider {
    Object createUpdateManager();
}
