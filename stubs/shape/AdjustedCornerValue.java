// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package shape;

public class AdjustedCornerValue extends shape.CornerValue {
    public AdjustedCornerValue(Object p0) {
    }
    public AdjustedCornerValue() {
    }
}
