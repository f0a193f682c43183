/*
 * Index screen for one gallery. Its constructor supplies the photo list and asset folder the base
 * grid uses, its factories give the adapter, click listener and wallpaper receiver, and
 * setWallpaperFlag keeps the flag in wallpaperRequested.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 5, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26256 extends GalleryIndexActivity {

    boolean wallpaperRequested;

    public Gallery26256() {
        // The folder ends in a slash since the long-press path is this string with the file name
        // appended.
        super(R.array.Gallery26256_photo_files, "Gallery26256/gallery_273238_230539_26256/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26256IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery26256ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26256WallpaperReceiver(this);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        // Each call overwrites the previous value.
        wallpaperRequested = raised;
    }
}
