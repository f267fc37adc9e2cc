/*
 * Maps animation progress onto a curve given as evenly spaced sample values, clamping input to
 * 0..1 and interpolating linearly between neighbouring samples.
 */
package app.ui.animation;

import android.view.animation.Interpolator;

public abstract class ValueListInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public ValueListInterpolator(float[] values) {
        this.values = values;
        // Input distance between samples, which needs at least two values: five values give 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // The index is capped at length-2 so min+1 stays in range. With five values and input 0.6
        // it gives 2, and the result is values[2] plus 0.4 of the gap to values[3].
        int min = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float step = this.step;
        float start = values[min];
        // Interpolates linearly between the two neighbouring table values.
        return (values[min + 1] - start) * ((input - (min * step)) / step) + start;
    }
}
