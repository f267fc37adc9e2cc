// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package capture;

public class ResultHandler {
    public static ImageCallback callback;
    public Object executor;
}
