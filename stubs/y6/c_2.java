// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package y6;

public interface c_2 {
    Object apply(Object value);
}
