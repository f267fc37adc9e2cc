// Stands in for a library-internal type that the app's merged library copies name (b_2): the owner's running animators (androidx.transition.Transition's list).
package animators;

import android.animation.Animator;

import java.util.ArrayList;

public class AnimatorOwner {
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
}
