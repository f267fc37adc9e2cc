/*
 * On every frame, passes the animator's float value together with the fixed progress captured at
 * construction to the navigation bar item view. The animator must produce float values or the
 * unboxing cast throws.
 */
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

import navigation.NavigationBarItemView;

public final class e_2 implements ValueAnimator.AnimatorUpdateListener {

    public final NavigationBarItemView itemView;
    public final float progress;

    public e_2(NavigationBarItemView itemView, float progress) {
        this.itemView = itemView;
        this.progress = progress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float prop;
        prop = (Float) animator.getAnimatedValue();
        itemView.d(prop, progress);
    }
}
