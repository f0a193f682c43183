/*
 * Index screen for one gallery. The constructor passes its photo_files array and asset folder up,
 * the factories provide its adapter, item click listener and wallpaper receiver, and
 * setWallpaperFlag stores the flag in wallpaperPending.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 6, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26257 extends GalleryIndexActivity {

    boolean wallpaperPending;

    public Gallery26257() {
        // The trailing slash is needed because the long-press handler joins this folder and the
        // file name with no separator.
        super(R.array.Gallery26257_photo_files, "Gallery26257/gallery_273238_230539_26257/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26257IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery26257ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26257WallpaperReceiver(this);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        // Overwrites whatever was stored before, on every call.
        wallpaperPending = raised;
    }
}
