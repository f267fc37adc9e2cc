// Stands in for a library-internal type that the app's merged library copies name (a_2).
package gf;

public class c_2 {
    public <T> T z(Object p0) { return null; }
}
