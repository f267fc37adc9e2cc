// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package compare;

public class PairComparator implements java.util.Comparator<crash.KeyValuePair> {
    public PairComparator(Object p0) {
    }
    public PairComparator() {
    }

    @Override
    public int compare(crash.KeyValuePair first, crash.KeyValuePair second) {
        return 0;
    }
}
