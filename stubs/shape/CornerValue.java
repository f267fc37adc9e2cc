// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package shape;

public class CornerValue extends shape.AbsoluteCornerValue {
}
