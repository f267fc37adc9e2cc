// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package components;

public interface ComponentCreator {
    Object createComponent(ComponentSource container);
}
