// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package sorting;

public class KeyedComparator {
    public KeyedComparator(Object p0) {
    }
    public KeyedComparator() {
    }
}
