// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package collections;

public class IndexErrors {
    public static <T> T throwIndexOverflow() { return null; }
}
