// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package capture;

public class CaptureCompleter {
    public boolean aborted;
    public ResultHandler handler;
    public Object request;
    public <T> T complete() { return null; }
}
