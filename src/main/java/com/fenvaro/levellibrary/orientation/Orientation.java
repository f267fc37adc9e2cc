/*
 * Lists device orientations, each with a sign (reverse, 1 or -1) and a rotation in degrees, and
 * decides per orientation whether the given angle, tilt and offset readings count as level within
 * a tolerance delta.
 */
package com.fenvaro.levellibrary.orientation;

public enum Orientation {
    LANDING(1, 0),
    TOP(1, 0),
    RIGHT(1, 90),
    BOTTOM(-1, 180),
    LEFT(-1, -90),
    ALL(1,0);

    public final int reverse;
    public final int rotation;

    Orientation(int reverse, int rotation) {
        this.reverse = reverse;
        this.rotation = rotation;
    }

    public int getReverse() {
        return reverse;
    }

    public int getRotation() {
        return rotation;
    }

    public boolean isLevel(float angle, float tilt, float offset, float delta) {
        switch (this) {
            case LANDING:
                // LANDING needs tilt within plus or minus delta and an angle near 0 or near ±180;
                // for example, with delta 1 an angle of 179.5 passes because 179.5 >= 179.
                return tilt <= delta && tilt >= -delta && (Math.abs(angle) <= delta || Math.abs(angle) >= 180 - delta);
            case TOP:
            case BOTTOM:
                // TOP and BOTTOM look only at offset, and LEFT and RIGHT only at angle.
                return offset <= delta && offset >= -delta;
            case LEFT:
                return Math.abs(angle) <= delta || Math.abs(angle) >= 180 - delta;
            case RIGHT:
                return Math.abs(angle) <= delta || Math.abs(angle) >= 180 - delta;
            // ALL lands here and is never reported as level.
            default:
                return false;
        }
    }
}
