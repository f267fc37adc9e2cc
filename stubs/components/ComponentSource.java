// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package components;

public class ComponentSource {
    public <T> T lookupAll(Object p0) { return null; }
    public <T> T lookupProvider(Object p0) { return null; }
    public <T> T lookup(Object p0) { return null; }
}
