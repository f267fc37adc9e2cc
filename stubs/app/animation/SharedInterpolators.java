// Stands in for a library-internal type that the app's merged library copies name (UiConstants).
package app.animation;

public class SharedInterpolators {
    public static final android.view.animation.LinearInterpolator LINEAR = new android.view.animation.LinearInterpolator();
}
