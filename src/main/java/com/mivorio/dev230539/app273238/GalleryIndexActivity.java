package com.mivorio.dev230539.app273238;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * The index screen of a gallery: a grid of thumbnails. A tap opens the photo in the gallery's
 * content screen; a long press sets the photo as the wallpaper.
 */
public abstract class GalleryIndexActivity extends WallpaperActivity {

    /**
     * Side of the square thumbnails: the screen width shared among the grid's columns.
     */
    int thumbnailSize;

    /**
     * The gallery's photo_files array, in the same order as the grid.
     */
    final int photoFilesId;

    /**
     * Asset folder of the gallery's photos, ending with a slash.
     */
    final String photoFolder;

    GalleryIndexActivity(int photoFilesId, String photoFolder) {
        this.photoFilesId = photoFilesId;
        this.photoFolder = photoFolder;
    }

    abstract ListAdapter createAdapter();

    abstract AdapterView.OnItemClickListener createItemClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupScreen(R.layout.gallery_index);
        thumbnailSize = getResources().getDisplayMetrics().widthPixels
                / getResources().getInteger(R.integer.index_columns);
        GridView grid = (GridView) findViewById(R.id.gridview);
        grid.setAdapter(createAdapter());
        grid.setOnItemClickListener(createItemClickListener());
        grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                setWallpaper(photoFolder + getResources().getStringArray(photoFilesId)[position]);
                return true;
            }
        });
    }
}
