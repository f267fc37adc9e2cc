// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package constant;

public class ArrayValue {
    public ArrayValue(Object p0) {
    }
    public ArrayValue() {
    }
}
