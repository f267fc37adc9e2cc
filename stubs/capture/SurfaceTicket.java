// Stands in for a library-internal type that the app's merged library copies name (DispatchRunnable, MultiTaskHandler).
package capture;

public class SurfaceTicket {
    public CaptureCompleter completer;
    public <T> T markUnused() { return null; }
    public <T> T offerSurface(Object p0, Object p1, Object p2) { return null; }
}
