/*
 * Handles animation start, end and cancel for many targets, chosen by mode, with a second object
 * kept in arg. On end it closes a drawer and resets its scrim (mode 0), forwards to a view
 * animation listener (1), completes a held animation and dispatches its end (2), hides an
 * animation view and shows a group (3 to 6), drops the animator from tracking (7), or clears a
 * circular reveal overlay (any other mode). On start, mode 7 records the animator and mode 8 sets
 * the overlay, so their end steps undo their start steps. Cancel does its own work only in mode 1.
 */
package com.google.android.material.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import animators.AnimatorOwner;

import collection.RunningAnimatorSet;

import net.fenvaro.android.xmlparser.activity.ExitRateActivity;
import net.fenvaro.android.xmlparser.widget.dialog.BottomRateDialog;
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomDialog;
import net.fenvaro.android.xmlparser.widget.dialog.ExitBottomRandomDialog;

import reveal.CircularRevealTarget;

import viewanim.AnimationHolder;
import viewanim.ViewAnimationDispatcher;
import viewanim.ViewAnimationListener;

public final class b_2 extends AnimatorListenerAdapter {

    public final int mode;
    public final Object target;
    /**
     * Its role depends on mode: the navigation view, the animated view, the owner of the animation
     * view, the owner of the running list, or the overlay drawable.
     */
    public final Object arg;

    /**
     * Takes arg before target and ignores the boolean, which only gives this constructor a
     * signature distinct from the other one. Both constructors fill the same three fields.
     */
    public b_2(Object arg, Object target, int mode, boolean not_used) {
        this.mode = mode;
        this.arg = arg;
        this.target = target;
    }

    public b_2(int mode, Object target, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                NavigationView navigationView = (NavigationView) this.arg;
                DrawerLayout drawerLayout = (DrawerLayout) target;
                // The false argument closes the drawer without another animation, since this runs
                // once the listener's own animation is over. The scrim is then set to the same
                // base color that mode 0 of the update listener fades, so it is not left at the
                // last frame's alpha.
                drawerLayout.closeDrawer(navigationView, false);
                drawerLayout.setScrimColor(-1728053248);
                return;
            case 1:
                ((ViewAnimationListener) this.target).onAnimationEnd((View) this.arg);
                return;
            case 2:
                AnimationHolder holder = (AnimationHolder) this.target;
                // Setting the fraction to 1.0 before dispatching means the end callback sees the
                // held animation in its completed state.
                holder.animation.setFraction(1.0f);
                ViewAnimationDispatcher.dispatchEnd((View) this.arg);
                return;
            case 3:
                // Modes 3 to 6 are the same steps for four owner types. INVISIBLE hides the
                // animation view but keeps its layout space while the group takes its place.
                super.onAnimationEnd(animator);
                ((ExitRateActivity) this.arg).animationView.setVisibility(View.INVISIBLE);
                ((Group) this.target).setVisibility(View.VISIBLE);
                return;
            case 4:
                super.onAnimationEnd(animator);
                ((BottomRateDialog) this.arg).animationView.setVisibility(View.INVISIBLE);
                ((Group) this.target).setVisibility(View.VISIBLE);
                return;
            case 5:
                super.onAnimationEnd(animator);
                ((ExitBottomDialog) this.arg).animationView.setVisibility(View.INVISIBLE);
                ((Group) this.target).setVisibility(View.VISIBLE);
                return;
            case 6:
                super.onAnimationEnd(animator);
                ((ExitBottomRandomDialog) this.arg).animationView.setVisibility(View.INVISIBLE);
                ((Group) this.target).setVisibility(View.VISIBLE);
                return;
            case 7:
                ((RunningAnimatorSet) this.target).remove(animator);
                ((AnimatorOwner) this.arg).runningAnimators.remove(animator);
                return;
            default:
                ((CircularRevealTarget) this.target).setCircularRevealOverlayDrawable(null);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationStart(animator);
                break;
            case 1:
                ((ViewAnimationListener) this.target).onAnimationStart((View) this.arg);
                break;
            case 2:
                super.onAnimationStart(animator);
                break;
            case 3:
                super.onAnimationStart(animator);
                break;
            case 4:
                super.onAnimationStart(animator);
                break;
            case 5:
                super.onAnimationStart(animator);
                break;
            case 6:
                super.onAnimationStart(animator);
                break;
            case 7:
                ((AnimatorOwner) this.arg).runningAnimators.add(animator);
                break;
            case 8:
                ((CircularRevealTarget) this.target).setCircularRevealOverlayDrawable((Drawable) this.arg);
                break;
            default:
                super.onAnimationStart(animator);

        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel adds no work outside mode 1, because the framework follows a cancel with
        // onAnimationEnd, where the cleanup runs.
        switch (mode) {
            case 0:
                super.onAnimationCancel(animator);
                break;
            case 1:
                ((ViewAnimationListener) this.target).onAnimationCancel((View) this.arg);
                break;
            case 2:
                super.onAnimationCancel(animator);
                break;
            case 3:
                super.onAnimationCancel(animator);
                break;
            case 4:
                super.onAnimationCancel(animator);
                break;
            case 5:
                super.onAnimationCancel(animator);
                break;
            case 6:
                super.onAnimationCancel(animator);
                break;
            case 7:
                super.onAnimationCancel(animator);
                break;
            case 8:
                super.onAnimationCancel(animator);
                break;
            default:
                super.onAnimationCancel(animator);

        }

    }
}
