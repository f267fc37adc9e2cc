// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package wrap;

public class ValueHolder {
    public Object value;
    public ValueHolder(Object p0) {
    }
    public ValueHolder(Object p0, Object p1) {
    }
    public ValueHolder() {
    }
}
