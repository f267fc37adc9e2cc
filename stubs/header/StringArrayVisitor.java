// Stands in for a library-internal type that the app's merged library copies name (PlaneTypeHolder).
package header;

public class StringArrayVisitor extends classfile.ArrayVisitor {
    public StringArrayVisitor(Object p0, Object p1) {
    }
    public StringArrayVisitor() {
    }
}
