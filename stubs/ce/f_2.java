// Stands in for a library-internal type that the app's merged library copies name (a_2).
package ce;

public class f_2 {
    public <T> T t() { return null; }
}
