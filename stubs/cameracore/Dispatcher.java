// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameracore;

public class Dispatcher {
    public static <T> T dispatch(Object p0) { return null; }
}
