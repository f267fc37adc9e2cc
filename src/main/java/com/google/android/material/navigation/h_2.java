/*
 * Menu callback tied to a navigation bar that returns false for every item selection, so the
 * selection is reported as not handled here. Menu mode changes are ignored.
 */
package com.google.android.material.navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class h_2 implements MenuBuilder.Callback {

    public final NavigationBarView navigationBar;

    public h_2(NavigationBarView navigationBar) {
        this.navigationBar = navigationBar;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {

    }
}
