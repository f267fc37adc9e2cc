/*
 * Walks a scale in fixed steps, a quarter unit for unit 0 and a tenth for units 1 and 2, yielding
 * ticks until the truncated pixel offset passes maxPixels. Every call to next returns the same
 * Tick object, so read it before advancing.
 */
package vf;

import java.util.Iterator;

public final class TickIterator implements Iterator {
    public final Scale scale;
    public final int maxPixels;
    public final Tick tick;
    public int index;

    public TickIterator(Scale scale, int pixelLength) {
        this.scale = scale;
        maxPixels = pixelLength;
        index = 0;
        tick = new Tick();
    }

    @Override
    public final boolean hasNext() {
        float unitOffset = index * (scale.unit == 2 ? 0.1f : (scale.unit == 1 ? 0.1f : (scale.unit == 0 ? 0.25f : 0)));
        return (int) (unitOffset * scale.getPixelsPerUnit()) <= maxPixels;
    }

    @Override
    public final Object next() {
        tick.position = index * (scale.unit == 2 ? 0.1f : (scale.unit == 1 ? 0.1f : (scale.unit == 0 ? 0.25f : 0)));
        float unitOffset = index * (scale.unit == 2 ? 0.1f : (scale.unit == 1 ? 0.1f : (scale.unit == 0 ? 0.25f : 0)));
        float pixelOffset1 = unitOffset * scale.getPixelsPerUnit();
        tick.pixelOffset = (int) pixelOffset1;
        if (scale.unit == 0) {
            // Whole inches are full length, half inches 0.75, quarter inches 0.5.
            tick.length = index % 4 != 0 ? (index % 2 == 0 ? 0.75f : 0.5f) : 1;
        } else if (scale.unit == 1) {
            // At 63 pixels per cm, index 5 is 0.5 cm at pixel 31 with length 0.75; index 10 is
            // full length.
            tick.length = index % 10 != 0 ? (index % 5 == 0 ? 0.75f : 0.5f) : 1;
        } else if (scale.unit == 2) {
            tick.length = index % 10 != 0 ? (index % 5 == 0 ? 0.75f : 0.5f) : 1;
        } else {
            tick.length = 0;
        }
        index++;
        return tick;
    }

    @Override
    public final void remove() {

    }
}
