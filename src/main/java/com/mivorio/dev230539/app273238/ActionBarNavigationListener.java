package com.mivorio.dev230539.app273238;

import android.content.Context;

import com.actionbarsherlock.app.ActionBar;

/**
 * Opens the screen chosen in the action bar's dropdown. The current screen's entry stays
 * selected, so choosing it again does nothing.
 */
final class ActionBarNavigationListener implements ActionBar.OnNavigationListener {

    final Context context;

    /**
     * The current screen's index in activity_classes.
     */
    final int index;

    final ActionBar actionBar;

    ActionBarNavigationListener(Context context, int index, ActionBar actionBar) {
        this.context = context;
        this.index = index;
        this.actionBar = actionBar;
    }

    @Override
    public final boolean onNavigationItemSelected(int itemPosition, long itemId) {
        if (itemPosition != index) {
            MivorioActivity.startSection(context, itemPosition);
            ActivityHelper.selectNavigationItem(actionBar, index);
        }
        return true;
    }
}
