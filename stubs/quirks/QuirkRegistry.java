// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate).
package quirks;

public class QuirkRegistry {
    public static AdapterFactory INSTANCE;
}
