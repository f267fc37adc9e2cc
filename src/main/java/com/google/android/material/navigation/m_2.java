/*
 * Menu callback tied to a NavigationView that returns false for every item selection, leaving it
 * unhandled, and does nothing on menu mode changes.
 */
package com.google.android.material.navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class m_2 implements MenuBuilder.Callback {

    public final NavigationView navigationView;

    public m_2(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {

    }
}
