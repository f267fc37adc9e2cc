// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package cameraimpl;

public class MutableOptions {
    public <T> T insertOption(Object p0, Object p1) { return null; }
}
