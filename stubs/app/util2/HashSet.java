// Stands in for a library-internal type that the app's merged library copies name (OnceLogState).
package app.util2;

public class HashSet {
}
