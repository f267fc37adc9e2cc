// Stands in for a library-internal type that the app's merged library copies name (a_2).
package effects;

public class FadeEffect {
    public float fadeProgress;
    public android.graphics.drawable.Drawable fadeTarget;
}
