// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package crashreport;

public class TaskUtils {
    public static Object await(com.google.android.gms.tasks.Task task) throws Exception {
        return null;
    }
}
