// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameraprovider;

public class BoundCamera {
    public Object cameraInternal;
}
