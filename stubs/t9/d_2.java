// Stands in for a library-internal type that the app's merged library copies name (RulerDao).
package t9;

public class d_2 {
    public q a;
    public Object b;
    public boolean c;
    public Object d;
}
