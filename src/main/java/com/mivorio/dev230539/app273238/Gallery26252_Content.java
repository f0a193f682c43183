package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Content screen of gallery 1, with the pager adapter and receiver written for it and the
 * fields that they read.
 */
public final class Gallery26252_Content extends GalleryContentActivity {

    boolean detailsVisible = true;

    int viewerOption = 0;

    @Override
    FragmentStatePagerAdapter createPagerAdapter() {
        return new PhotoPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    Fragment getLivePage(int position) {
        return ((PhotoPagerAdapter) pagerAdapter).getExistingFragment(position);
    }

    @Override
    boolean toggleDetails() {
        detailsVisible = !detailsVisible;
        return detailsVisible;
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26252ContentWallpaperReceiver(this);
    }
}
