// Stands in for a library-internal type that the app's merged library copies name (MultiEventReceiver).
package update;

public class InstallProgressListener {
    public static <T> T onStateUpdate(Object p0) { return null; }
}
