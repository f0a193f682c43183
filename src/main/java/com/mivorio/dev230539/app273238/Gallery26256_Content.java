package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Content screen of gallery 5: its photos in a pager.
 */
public final class Gallery26256_Content extends GalleryContentActivity {

    /**
     * Whether the pages show their title and caption.
     */
    boolean visible = true;

    /**
     * How the pages show their photo; 0 fits it on the page.
     */
    int displayOption = 0;

    /**
     * Raised while a wallpaper is being set; its receiver acts only then.
     */
    boolean wallpaperPending;

    @Override
    FragmentStatePagerAdapter createPagerAdapter() {
        return new Gallery26256PagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    Fragment getLivePage(int position) {
        return ((Gallery26256PagerAdapter) pagerAdapter).getCachedFragment(position);
    }

    @Override
    boolean toggleDetails() {
        visible = !visible;
        return visible;
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26256ContentWallpaperReceiver(this, (byte) 0);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        wallpaperPending = raised;
    }
}
