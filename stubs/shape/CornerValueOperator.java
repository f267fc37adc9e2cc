// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package shape;

public interface CornerValueOperator {
    CornerValue convert(CornerValue value);
}
