/*
 * Follows one cubic path whatever kind is given: from (0,0) through control points (0.4,0) and
 * (0.2,1) to (1,1).
 */
package interpolation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** A preset easing curve (kind 1: fast out, slow in), as the rate dialog's reveal uses. */
public final class PresetInterpolator implements Interpolator {
    private final Interpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public final int kind;

    public PresetInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
