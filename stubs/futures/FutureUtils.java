// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package futures;

public class FutureUtils {
    public static async.PendingResult wrap(Object future) {
        return null;
    }
}
