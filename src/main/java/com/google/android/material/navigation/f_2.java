/*
 * Ignores the second argument and interpolates between 0.4 and 1.0 using only the first.
 */
package com.google.android.material.navigation;

import animation.SharedInterpolators;

import transforms.FractionTransform;

public final class f_2 extends FractionTransform {

    public f_2(int param) {
        super(param);
    }

    @Override
    public final float interpolate(float param, float content) {
        return SharedInterpolators.lerp(0.4f, 1.0f, param);
    }
}
