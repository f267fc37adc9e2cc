/*
 * Applies each frame of a ValueAnimator to one of several targets, chosen by the mode given at
 * construction. The listener keeps a single target object and casts it on every frame to the type
 * that mode expects, so a mode paired with the wrong target fails with a ClassCastException on the
 * first frame. Modes 1 to 4 and 9 unbox the animated value as a Float, so they need a float-valued
 * animator, while mode 0 reads only the animated fraction. Modes 5 to 8, 10 and 11 pass the
 * animator to a static method on the target's class, and any other value goes to the round
 * progress bar.
 */
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import animation.SharedInterpolators;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

import fenvaro.iab.lib.vip.cos_view.KuxunVipSaleBannerView1;
import fenvaro.iab.lib.vip.cos_view.KuxunVipSaleBannerView2;
import fenvaro.iab.lib.vip.cos_view.KuxunVipSaleBannerView3;
import fenvaro.iab.lib.vip.cos_view.KuxunVipSaleIconView;
import fenvaro.weather.lib.ui.checkbox.OptimizedRadioButton;
import fenvaro.weather.lib.ui.checkbox.OptimizedRadioTrackView;
import fenvaro.weather.lib.ui.progress.OptimizedRoundProgressbar;

import effects.FadeEffect;

import graphics.ColorUtilsHelper;

public final class a_2 implements ValueAnimator.AnimatorUpdateListener {

    // selects which kind of target this listener updates
    public final int mode;
    /**
     * Final and cast anew on each frame, so one listener instance serves exactly one target for
     * its whole life.
     */
    public final Object target;

    public a_2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                // The fraction runs from 0 to 1 whatever values the animator was built over. The
                // scrim's alpha is interpolated by it and applied to a fixed base color, so the
                // scrim's opacity changes with each frame.
                float fraction = animator.getAnimatedFraction();
                drawerLayout.setScrimColor(ColorUtilsHelper.withAlpha(-1728053248,
                        SharedInterpolators.lerpInt(fraction, c_2.a, 0)));
                break;
            case 1:
                DrawerArrowDrawable arrowDrawable = (DrawerArrowDrawable) target;
                {
                    // getAnimatedValue returns Object, so this cast throws if the animator was
                    // built with ints.
                    var prop = (Float) animator.getAnimatedValue();
                    // The animated value is used as the progress directly, so the animator's start
                    // and end values set the arrow's range.
                    arrowDrawable.setProgress(prop);
                }
                break;
            case 2:
                com.google.android.material.internal.f_2 progressTarget =
                        (com.google.android.material.internal.f_2) target;
                {
                    var prop = (Float) animator.getAnimatedValue();
                    progressTarget.a(prop);
                }
                break;
            case 3:
                com.google.android.material.textfield.l_2 fadeDelegate =
                        (com.google.android.material.textfield.h_2) target;
                {
                    var prop = (Float) animator.getAnimatedValue();
                    fadeDelegate.d.setAlpha(prop);
                }
                break;
            case 4:
                ClippableRoundedCornerLayout cornerLayout = (ClippableRoundedCornerLayout) target;
                {
                    var prop = (Float) animator.getAnimatedValue();
                    // The eight-entry array holds an x and a y radius for each of the four
                    // corners, so filling it with one value gives uniform corners. The bounds are
                    // the view's current edges, so only the radius animates.
                    cornerLayout.updateClipBoundsAndCornerRadii(cornerLayout.getLeft(), cornerLayout.getTop(), cornerLayout.getRight(),
                            cornerLayout.getBottom(), new float[]{prop, prop, prop, prop, prop, prop, prop, prop});
                }
                break;
            case 5:
                // Modes 5 to 8 keep all per-frame logic in the view classes and hand over the
                // whole animator so those helpers can read its value or fraction.
                KuxunVipSaleBannerView1.onAnimationUpdate((KuxunVipSaleBannerView1) target, animator);
                break;
            case 6:
                KuxunVipSaleBannerView2.onAnimationUpdate((KuxunVipSaleBannerView2) target, animator);
                break;
            case 7:
                KuxunVipSaleBannerView3.animateTransition((KuxunVipSaleBannerView3) target, animator);
                break;
            case 8:
                KuxunVipSaleIconView.animateTransition((KuxunVipSaleIconView) target, animator);
                break;
            case 9:
                FadeEffect effect = (FadeEffect) target;
                {
                    var prop = (Float) animator.getAnimatedValue();
                    // The alpha is scaled to the 0 to 255 integer range, so 0.5 becomes (int)
                    // 127.5 = 127. The unscaled float is kept in fadeProgress.
                    effect.fadeTarget.setAlpha((int) (255 * prop));
                    effect.fadeProgress = prop.floatValue();
                }
                break;
            case 10:
                OptimizedRadioButton.onAnimationUpdate((OptimizedRadioButton) target, animator);
                break;
            case 11:
                OptimizedRadioTrackView.onAnimationUpdate((OptimizedRadioTrackView) target, animator);
                break;
            // Mode 12 and above, and negative modes, all land here, so those must come with a
            // round progress bar target.
            default:
                OptimizedRoundProgressbar.onRotationAnimationUpdate((OptimizedRoundProgressbar) target, animator);

        }

    }
}
