// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package futures;

public class ProviderFuture {
    public static <T> T get() { return null; }
}
