// Stands in for a library-internal type that the app's merged library copies name (AnimationCache).
package animation;

public class HashSet {
}
