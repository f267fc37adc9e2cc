/*
 * A single callback that carries the current angle as a float.
 */
package listener;

/**
 * Told the protractor's angle each time it changes.
 */
public interface OnScaleValueListener {
    void onScaleValue(float value);
}
