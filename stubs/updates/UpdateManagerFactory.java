// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package updates;

public interface UpdateManagerFactory {
    Object createAppUpdateManager();
}
