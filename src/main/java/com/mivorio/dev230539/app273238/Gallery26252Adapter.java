/*
 * Backs a photo index grid for Gallery26252. The constructor reads the list of index image names
 * from a string array. For each position, getView builds a path under a fixed gallery folder and
 * passes it to a BitmapLoader along with an ImageCallback bound to the thumbnail. A drawable that
 * comes back at once is shown immediately. Cells are squares sized from the gallery's
 * thumbnailSize when they are inflated.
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

public final class Gallery26252Adapter extends BaseAdapter {

	final Gallery26252 gallery;
    private final LayoutInflater inflater;
    private BitmapLoader imageLoader = null;
    private Context context = null;
    /**
     * String array of index image file names; its length is the item count.
     */
    int indexFilesId = R.array.Gallery26252_photo_index_files;
    Resources resources;
    String[] indexFiles;

	public Gallery26252Adapter(Gallery26252 gallery, Context c) {
		this.gallery = gallery;
		resources = gallery.getResources();
		indexFiles = resources.getStringArray(indexFilesId);
		context = c;
		inflater = LayoutInflater.from(context);
		imageLoader = BitmapLoader.create(context);
	}

	@Override
	public final int getCount() {
		return indexFiles.length;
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
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
		// Stays null, and is returned as null, when the position is negative, the inflater is
		// missing or inflation fails.
		View view = null;
		
		if (position < 0)
			return view;
		
		if (convertView == null) {
			if (inflater != null) {
				view = inflater.inflate(R.layout.index_grid_entry, parent, false);
				if (view != null) {
					IndexViewHolder viewHolder = new IndexViewHolder();
					viewHolder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
					// The square size is applied only when a cell is inflated, so recycled cells
					// keep the size they were made with.
					viewHolder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
					view.setTag(viewHolder);
				}
			}
		}
		else
			view = convertView;
		
		if (view != null) {
            final IndexViewHolder viewHolder = (IndexViewHolder)view.getTag();
			if (viewHolder != null && viewHolder.thumbnail != null) {
				final String imagePath = "Gallery26252/gallery_273238_230539_26252/" + indexFiles[position];
				final ImageCallback cb = new ImageCallback(viewHolder.thumbnail, imagePath);
				// The tag holds the path this thumbnail is waiting for, and it stays set while no
				// drawable has arrived.
				viewHolder.thumbnail.setTag(imagePath);
	            // When load returns a drawable it is shown right away and the tag is cleared,
	            // marking the view as having nothing pending.
	            final BitmapDrawable drawable = imageLoader.load(imagePath, cb);
	            if (drawable != null) {
	            	viewHolder.thumbnail.setImageDrawable(drawable);
	            	viewHolder.thumbnail.setTag(null);
	            }
			}
		}

        return view;
    }
}
