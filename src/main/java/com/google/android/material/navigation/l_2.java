/*
 * Reacts only to open and close events for the drawer whose view is the NavigationView this
 * listener holds, and ignores slide and state changes.
 */
package com.google.android.material.navigation;

import android.view.View;

import control.DrawerStateController;

import drawer.DrawerEventListener;

import navigation.NavigationView;

public final class l_2 implements DrawerEventListener {

    public final NavigationView navigationView;

    public l_2(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onDrawerStateChanged(int newState) {

    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        NavigationView view = navigationView;
        if (drawerView == view) {
            DrawerStateController controller = view.o0;
            // On open, a task built from the DrawerStateController is posted, so it runs on a
            // later pass of the view's message queue rather than inside this callback.
            drawerView.post(new androidx.activity.AppOpenAdCheck(controller, 17));
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        NavigationView view = navigationView;
        if (drawerView == view) {
            DrawerStateController controller = view.o0;
            controller.handleClosed();
            // On close, the controller is notified at once. When the flag is set and the stored
            // value is nonzero, the value is cleared before the call with the view's current size,
            // so later closes skip that call until the value is set nonzero again.
            if (view.k0 && view.j0 != 0) {
                view.j0 = 0;
                view.h(view.getWidth(), view.getHeight());
            }
        }
    }
}
