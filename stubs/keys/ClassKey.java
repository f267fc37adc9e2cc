// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package keys;

public class ClassKey {
    public Object name;
    public ClassKey(Object p0) {
    }
    public ClassKey() {
    }
}
