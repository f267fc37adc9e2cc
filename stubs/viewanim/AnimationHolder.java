// Stands in for a library-internal type that the app's merged library copies name (b_2): the holder of a running window insets animation.
package viewanim;

import androidx.core.view.WindowInsetsAnimationCompat;

public class AnimationHolder {
    public WindowInsetsAnimationCompat animation;
}
