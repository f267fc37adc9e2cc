// Stands in for a library-internal type that the app's merged library copies name (l_2).
package drawer;

public interface DrawerEventListener {
    default void onDrawerClosed(android.view.View p0) { }
    default void onDrawerOpened(android.view.View p0) { }
    default void onDrawerSlide(android.view.View p0, float p1) { }
    default void onDrawerStateChanged(int p0) { }
}
