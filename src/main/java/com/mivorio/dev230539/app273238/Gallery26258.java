/*
 * Index screen for one gallery. It hands the base class the photo list and asset folder the grid
 * reads, returns its own adapter, click listener and wallpaper receiver, and keeps the wallpaper
 * flag in wallpaperPending.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 7, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26258 extends GalleryIndexActivity {

    boolean wallpaperPending;

    public Gallery26258() {
        // A long press joins this folder and a file name directly, hence the closing slash.
        super(R.array.Gallery26258_photo_files, "Gallery26258/gallery_273238_230539_26258/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26258IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery26258ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26258WallpaperReceiver(this);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        // The value is replaced on each call, not counted.
        wallpaperPending = raised;
    }
}
