// Stands in for the internals of Material's NavigationView that the library copy of its drawer listener
// (com/google/android/material/navigation/l_2) reads, which are private to Material: the back orchestrator o0,
// whether the drawer's corner size animates back (k0), the current corner size (j0) and h, which updates that
// size for the drawer's width and height.
package navigation;

public class NavigationView extends com.google.android.material.navigation.NavigationView {
    public control.DrawerStateController o0 = new control.DrawerStateController();
    public boolean k0;
    public int j0;

    public NavigationView(android.content.Context context) {
        super(context);
    }

    /**
     * Empty here, whereas Material reshapes the drawer's rounded corners to fit the given width
     * and height.
     */
    public void h(int width, int height) {
    }
}
