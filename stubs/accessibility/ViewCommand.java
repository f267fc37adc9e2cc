// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler, MultiDelegate).
package accessibility;

public interface ViewCommand {
    default boolean onViewTapped(android.view.View view) {
        return false;
    }

    default boolean onViewClick(android.view.View view) {
        return false;
    }
}
