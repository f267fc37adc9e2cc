// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package app.delegate;

public class SwitchDelegate {
    public CrashReportPayload payload;
    public SwitchDelegate(Object p0, Object p1) {
    }
    public SwitchDelegate() {
    }
    public <T> T cacheDir() { return null; }
    public static <T> T cacheFileName(Object p0, Object p1, Object p2) { return null; }
    public <T> T writeTempFile(Object p0, Object p1, Object p2) { return null; }
}
