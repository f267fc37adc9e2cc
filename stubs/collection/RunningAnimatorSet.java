// Stands in for a library-internal type that the app's merged library copies name (b_2).
package collection;

public class RunningAnimatorSet {
    public static <T> T remove(Object p0) { return null; }
}
