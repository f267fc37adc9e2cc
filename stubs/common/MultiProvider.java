// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package common;

public class MultiProvider {
    public Object first;
    public Object second;

    public MultiProvider(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object get() {
        return null;
    }
}
