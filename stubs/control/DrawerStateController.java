// Stands in for a library-internal type that the app's merged library copies name (l_2).
package control;

public class DrawerStateController {
    public void handleClosed() {
    }
}
