// Stands in for a library-internal type that the app's merged library copies name (QuirkRegistry).
package quirks;

public class AdapterFactory {
    public Object get(Class<?> type) {
        return null;
    }
}
