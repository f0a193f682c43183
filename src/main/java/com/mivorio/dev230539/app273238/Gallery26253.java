/*
 * Index screen for one gallery. The constructor passes its photo_files array and asset folder to
 * the base class, and each factory returns this gallery's own adapter, item click listener or
 * wallpaper receiver.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 2, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26253 extends GalleryIndexActivity {

    public Gallery26253() {
        // The folder keeps its trailing slash because the base class builds the wallpaper path as
        // folder plus file name.
        super(R.array.Gallery26253_photo_files, "Gallery26253/gallery_273238_230539_26253/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26253Adapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new Gallery26253ItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26253WallpaperReceiver(this);
    }
}
