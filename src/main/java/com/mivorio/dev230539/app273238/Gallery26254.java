/*
 * Index screen for one gallery. The constructor hands the base class the photo list and asset
 * folder, and the factories supply the grid's adapter, click listener and wallpaper receiver.
 * setWallpaperFlag keeps its argument in wallpaperRequested.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 3, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26254 extends GalleryIndexActivity {

    boolean wallpaperRequested;

    public Gallery26254() {
        // A long press appends a file name straight to this folder, so it must end with a slash.
        super(R.array.Gallery26254_photo_files, "Gallery26254/gallery_273238_230539_26254/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26254IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery26254ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26254WallpaperReceiver(this);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        // Overwrites the flag on each call; there is no count, so two raises need only one lower.
        wallpaperRequested = raised;
    }
}
