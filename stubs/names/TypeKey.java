// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package names;

public class TypeKey {
    public TypeKey parent() {
        return null;
    }
}
