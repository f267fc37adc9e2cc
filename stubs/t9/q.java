// Stands in for a library-internal type that the app's merged library copies name (d_2).
package t9;

public class q {
}
