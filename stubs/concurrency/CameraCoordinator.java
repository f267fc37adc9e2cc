// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package concurrency;

public class CameraCoordinator {
    public int mode;
}
