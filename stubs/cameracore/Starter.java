// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameracore;

public class Starter {
    public static <T> T start(Object p0, Object p1) { return null; }
}
