// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package provide;

public class ValueProvider {
    public static <T> T get() { return null; }
}
