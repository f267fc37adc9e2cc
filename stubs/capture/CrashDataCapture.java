// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package capture;

public class CrashDataCapture {
    public CrashDataCapture(Object p0, Object p1, Object p2, Object p3) {
    }
    public CrashDataCapture() {
    }
}
