// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package header;

public class HeaderArrayVisitor extends classfile.ArrayVisitor {
    public HeaderArrayVisitor(Object p0, Object p1) {
    }
    public HeaderArrayVisitor() {
    }
}
