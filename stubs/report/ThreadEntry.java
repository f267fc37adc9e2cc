// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package report;

public class ThreadEntry {
    public ThreadEntry(Object p0, Object p1, Object p2) {
    }
    public ThreadEntry() {
    }
}
