// Stands in for a library-internal type that the app's merged library copies name (TaskRunnable).
package animation;

public class AnimationCache {
    public static java.util.HashSet views;
}
