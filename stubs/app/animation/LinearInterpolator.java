// Stands in for a library-internal type that the app's merged library copies name (SharedInterpolators).
package app.animation;

public class LinearInterpolator {
}
