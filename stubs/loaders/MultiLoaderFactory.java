// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package loaders;

public class MultiLoaderFactory {
    public <T> T build(Object p0, Object p1) { return null; }
}
