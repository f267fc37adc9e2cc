// Stands in for a library-internal type that the app's merged library copies name (a_2).
package re;

public class e_2 {
}
