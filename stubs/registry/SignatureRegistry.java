// Stands in for a library-internal type that the app's merged library copies name (MultiStore).
package registry;

public class SignatureRegistry {
    public static Object map;
    public Object resolver;
}
