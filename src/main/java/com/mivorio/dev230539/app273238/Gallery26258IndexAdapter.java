/*
 * Backs a thumbnail grid. The constructor reads the index file names from a string array resource
 * once. getView inflates or recycles an index_grid_entry, makes its thumbnail a thumbnailSize
 * square, and requests the bitmap from BitmapLoader under the gallery's path prefix. Item ids are
 * the positions, and getItem supplies no data object.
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

public final class Gallery26258IndexAdapter extends BaseAdapter {
    final Gallery26258 gallery;

    private BitmapLoader imageLoader;
    private Context context;
    private final LayoutInflater inflater;
    int indexResId;
    Resources resources;
    String[] fileNames;

    public Gallery26258IndexAdapter(Gallery26258 gallery, Context context) {
        imageLoader = null;
        indexResId = R.array.Gallery26258_photo_index_files;
        this.gallery = gallery;
        resources = this.gallery.getResources();
        // This array is loaded once here and is indexed by both getCount and getView, so a
        // position must stay below its length.
        fileNames = resources.getStringArray(indexResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = BitmapLoader.create(context);
    }

    @Override
    public final int getCount() {
        return fileNames.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View convertViewCurrent = null;
        if (position >= 0) {
            // A holder is built only for a newly inflated view; a recycled convertView relies on
            // the holder attached here earlier.
            if (convertView == null) {
                if (inflater != null) {
                    convertViewCurrent = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (convertViewCurrent != null) {
                        Gallery26258ViewHolder holder = new Gallery26258ViewHolder();
                        holder.thumbnail = (ImageView) convertViewCurrent.findViewById(R.id.thumbnail);
                        (holder.thumbnail).setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        convertViewCurrent.setTag(holder);
                    }
                } else {
                    convertViewCurrent = null;
                }
            } else {
                convertViewCurrent = convertView;
            }
            // This is null when the position is negative or there is no inflater, and the method
            // then returns null.
            if (convertViewCurrent != null) {
                Gallery26258ViewHolder holder = (Gallery26258ViewHolder) convertViewCurrent.getTag();
                if (holder != null && holder.thumbnail != null) {
                    String photoPath = "Gallery26258/gallery_273238_230539_26258/" + fileNames[position];
                    // The path is put on the thumbnail's tag before loading. An immediately
                    // returned drawable is shown and the tag cleared; otherwise the tag and the
                    // callback remain pending with the loader.
                    ImageCallback imageCallback = new ImageCallback(holder.thumbnail, photoPath);
                    (holder.thumbnail).setTag(photoPath);
                    BitmapDrawable drawable = imageLoader.load(photoPath, imageCallback);
                    if (drawable != null) {
                        (holder.thumbnail).setImageDrawable(drawable);
                        (holder.thumbnail).setTag(null);
                    }
                }
            }
        }
        return convertViewCurrent;
    }
}
