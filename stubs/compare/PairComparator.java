// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package compare;

public class PairComparator {
    public PairComparator(Object p0) {
    }
    public PairComparator() {
    }
}
