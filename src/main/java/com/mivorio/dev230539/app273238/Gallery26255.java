/*
 * Index screen for one gallery. It gives the base class its photo_files array and slash-terminated
 * asset folder, supplies its own grid adapter, click listener and wallpaper receiver, and stores
 * the wallpaper flag in wallpaperRequested.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 4, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26255 extends GalleryIndexActivity {

    boolean wallpaperRequested;

    public Gallery26255() {
        // The wallpaper path of a long-pressed cell is this folder joined with the file name at
        // that position.
        super(R.array.Gallery26255_photo_files, "Gallery26255/gallery_273238_230539_26255/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26255IndexAdapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery26255ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26255WallpaperReceiver(this);
    }

    @Override
    void setWallpaperFlag(boolean raised) {
        // The stored value is replaced, not accumulated, on every call.
        wallpaperRequested = raised;
    }
}
