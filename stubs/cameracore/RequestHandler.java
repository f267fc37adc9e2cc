// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameracore;

public class RequestHandler {
    public static <T> T handle(Object p0, Object p1) { return null; }
}
