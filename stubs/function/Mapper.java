// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package function;

public interface Mapper {
    Object apply(Object value);
}
