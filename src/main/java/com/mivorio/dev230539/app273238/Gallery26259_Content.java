/*
 * Content screen for one gallery. toggleDetails flips the details flag for the menu.
 * Gallery26259ContentWallpaperReceiver shows its success hint and closes the wait dialog only
 * while wallpaperPending is true, and that flag is written only through setWallpaperFlag here.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Content screen of gallery 8, with the pager adapter and receiver written for it and the
 * fields that they read.
 */
public final class Gallery26259_Content extends GalleryContentActivity {

    boolean visible = true;

    int displayOption = 0;

    boolean wallpaperPending;

    @Override
    FragmentStatePagerAdapter createPagerAdapter() {
        return new Gallery26259PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    Fragment getLivePage(int position) {
        // Works only while createPagerAdapter returns a Gallery26259PagerAdapter; another adapter
        // type would fail this cast.
        return ((Gallery26259PagerAdapter) pagerAdapter).getCachedFragment(position);
    }

    @Override
    boolean toggleDetails() {
        // visible starts true, so the first toggle returns false and the menu hides details on
        // each live page.
        visible = !visible;
        return visible;
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26259ContentWallpaperReceiver(this);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        // While this stays false, the receiver ignores every broadcast.
        wallpaperPending = raised;
    }
}
