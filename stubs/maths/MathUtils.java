// Stands in for a library-internal type that the app's merged library copies name (OptimizedProgressbar): clamps a value to a range.
package maths;

public final class MathUtils {
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
