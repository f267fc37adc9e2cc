// Stands in for a library-internal type that the app's merged library copies name (b_2).
package animators;

public class AnimatorOwner {
    public static Object runningAnimators;
}
