/*
 * Index screen for one gallery. The constructor gives the base class this gallery's photo list and
 * asset folder, and the factories supply the grid's adapter and click listener and the wallpaper
 * receiver.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Index screen of gallery 1, with the adapter, click listener and receiver written for it.
 */
public final class Gallery26252 extends GalleryIndexActivity {

    public Gallery26252() {
        // The trailing slash matters because a long press appends the file name directly to this
        // folder.
        super(R.array.Gallery26252_photo_files, "Gallery26252/gallery_273238_230539_26252/");
    }

    @Override
    ListAdapter createAdapter() {
        return new Gallery26252Adapter(this, this);
    }

    @Override
    AdapterView.OnItemClickListener createItemClickListener() {
        return new PhotoItemClickListener(this);
    }

    @Override
    BroadcastReceiver createWallpaperReceiver() {
        return new Gallery26252WallpaperReceiver(this);
    }
}
