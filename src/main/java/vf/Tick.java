/*
 * Reused holder for one tick: scale value, pixel offset and relative length.
 */
package vf;

public final class Tick {
    public float position;
    public int pixelOffset;
    public float length;

}
