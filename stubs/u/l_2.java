// Stands in for a library-internal type that the app's merged library copies name (y0_2).
package u;

public class l_2 {
}
