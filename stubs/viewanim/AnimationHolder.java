// Stands in for a library-internal type that the app's merged library copies name (b_2).
package viewanim;

public class AnimationHolder {
    public Object animation;
}
