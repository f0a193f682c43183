/*
 * Index screen for one gallery. The constructor supplies the photo list and slash-terminated asset
 * folder to the base class, the factories give the grid's adapter, click listener and wallpaper
 * receiver, and setWallpaperFlag stores its value in wallpaperPending.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 8, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26259 extends GalleryIndexActivity {

    boolean wallpaperPending;

    public Gallery26259() {
        // The long-press wallpaper path is this folder with the chosen file name appended, so the
        // slash must stay.
        super(R.array.Gallery26259_photo_files, "Gallery26259/gallery_273238_230539_26259/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26259IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery26259ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26259WallpaperReceiver(this);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        // Each call overwrites the earlier value.
        wallpaperPending = raised;
    }
}
