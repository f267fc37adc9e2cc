// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package report;

public class ImageEntry {
    public ImageEntry(Object p0, Object p1, Object p2, Object p3) {
    }
    public ImageEntry() {
    }
}
