/*
 * Small number and point helpers for adding, clamping, integer wrapping and interpolation, plus
 * one step of extending a key path with a matching named element.
 */
package app.util2;

import android.graphics.PointF;

import java.util.ArrayList;

import element.NamedElement;
import keypath.KeyPath;

public abstract class PointMath {
    public static final PointF scratch = new PointF();

    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * If min exceeds max, the result is always min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    // Floor modulus of the values truncated to integers.
    public static int floorMod(float value, float modulus) {
        // Both arguments are truncated toward zero first, so floorMod(-30.7, 100) uses -30 and
        // returns 70. A modulus below 1 truncates to zero and the division throws
        // ArithmeticException.
        int dividend = (int) value;
        int divisor = (int) modulus;
        int quotient = dividend / divisor;
        boolean sameSign = (dividend ^ divisor) >= 0;
        int remainder = dividend % divisor;
        if (!sameSign && remainder != 0) {
            quotient--;
        }
        return dividend - (divisor * quotient);
    }

    /**
     * A fraction of 0 gives start and 1 gives end, and values outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return (end - start) * fraction + start;
    }

    // Adds the resolved key path for the element when its name completes the searched path.
    public static void appendKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath partialKeyPath, NamedElement element) {
        if (keyPath.a(depth, element.getName())) {
            String name = element.getName();
            partialKeyPath.getClass();
            // On a match, a new path is built from the partial path plus the element's name, and a
            // further path built from it carries the element into the accumulator.
            KeyPath extendedKeyPath = new KeyPath(partialKeyPath);
            extendedKeyPath.keys.add(name);
            KeyPath resolvedKeyPath = new KeyPath(extendedKeyPath);
            resolvedKeyPath.resolvedElement = element;
            accumulator.add(resolvedKeyPath);
        }
    }
}
