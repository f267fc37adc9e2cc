// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package reflection;

public interface TypeHolder {
    java.lang.reflect.Type getType();
}
