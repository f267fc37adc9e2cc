// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package content;

public class ContentData {
    public ContentData(Object p0) {
    }
    public ContentData() {
    }
}
