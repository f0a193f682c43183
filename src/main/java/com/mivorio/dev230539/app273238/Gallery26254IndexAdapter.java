/*
 * Feeds the Gallery26254 index grid, one square thumbnail cell per entry of the
 * Gallery26254_photo_index_files array. getView inflates index_grid_entry for new cells and caches
 * the ImageView in a Gallery26254ThumbnailHolder tag, sized to the gallery's thumbnailSize.
 * Recycled cells reuse that holder. Each thumbnail is requested from a BitmapLoader under a path
 * built from the gallery folder prefix and the file name. A drawable returned at once is shown
 * immediately; otherwise an ImageCallback for the same view and path goes to the loader.
 */
package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery26254IndexAdapter extends BaseAdapter {
    final Gallery26254 gallery;
    private BitmapLoader imageLoader = null;
    int indexFilesResId = R.array.Gallery26254_photo_index_files;
    Resources resources;
    /**
     * File names are read once in the constructor, so getCount and getView see a fixed list.
     */
    String[] indexFiles;
    private Context context;
    private final LayoutInflater inflater;

    public Gallery26254IndexAdapter(Gallery26254 gallery, Context c) {
        super();
        this.gallery = gallery;
        this.resources = gallery.getResources();
        this.indexFiles = resources.getStringArray(indexFilesResId);
        this.context = c;
        this.inflater = LayoutInflater.from(c);
        this.imageLoader = BitmapLoader.create(c);
    }

    @Override
    public final int getCount() {
        return indexFiles.length;
    }

    @Override
    public final Object getItem(int pos) {
        return null;
    }

    @Override
    public final long getItemId(int pos) {
        return pos;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent) {
        View view = null;
        // A negative position yields a null view.
        if (pos >= 0) {
            // A null convertView means there is no cell to recycle, so one is inflated without
            // attaching it to the parent, which adds it itself.
            if (convertView == null) {
                if (inflater != null) {
                    int gridEntryResId = R.layout.index_grid_entry;
                    boolean attachToRoot = false;
                    convertView = inflater.inflate(gridEntryResId, parent, attachToRoot);
                    if (convertView != null) {
                        final Gallery26254ThumbnailHolder thumbnailHolder = new Gallery26254ThumbnailHolder();
                        int thumbnailResId = R.id.thumbnail;
                        thumbnailHolder.thumbnail = (ImageView) convertView.findViewById(thumbnailResId);
                        // Cells are square, thumbnailSize on each side, using LinearLayout params.
                        // A recycled cell keeps the size it was given when inflated.
                        int indexGridLength = gallery.thumbnailSize;
                        thumbnailHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(indexGridLength, indexGridLength));
                        convertView.setTag(thumbnailHolder);
                    }
                } else {
                    convertView = null;
                }
            }
            view = convertView;
            if (view != null) {
                final Gallery26254ThumbnailHolder thumbnailHolder = (Gallery26254ThumbnailHolder) view.getTag();
                if (thumbnailHolder != null && thumbnailHolder.thumbnail != null) {
                    String photoPath = "Gallery26254/gallery_273238_230539_26254/" + indexFiles[pos];
                    ImageCallback imageCallback = new ImageCallback(thumbnailHolder.thumbnail, photoPath);
                    // The view is tagged with the path before loading. The tag is cleared when the
                    // loader returns a drawable at once. When the loader returns null, the tag
                    // still names the path requested for this cell, and the callback built from
                    // the same view and path is left to deliver the image.
                    thumbnailHolder.thumbnail.setTag(photoPath);
                    BitmapDrawable bitmapDrawable = imageLoader.load(photoPath, imageCallback);
                    if (bitmapDrawable != null) {
                        thumbnailHolder.thumbnail.setImageDrawable(bitmapDrawable);
                        thumbnailHolder.thumbnail.setTag(null);
                    }
                }
            }
        }
        return view;
    }
}
