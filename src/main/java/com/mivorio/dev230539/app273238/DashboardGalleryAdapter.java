/*
 * Feeds a grid of square dashboard cells. The constructor reads parallel title and subtitle string
 * arrays from resources and builds an IconLoader over a drawable cache. getView reuses a recycled
 * row or inflates one through createRowView, binds text by position, and either shows a cached
 * icon or queues an IconRequest and makes sure the loader's worker thread is running. setCellSize
 * must be called before rows are inflated, because createRowView reads cellSize only at inflation
 * time. release and refreshResources free and reload the loader's icons.
 */
package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardGalleryAdapter extends BaseAdapter {
    private final Context context;
	protected final LayoutInflater inflater;
	protected int rowLayoutId;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	private String[] titles;
	private String[] subtitles;
	/**
	 * Colour read from R.color.secondary_color, or the literal ARGB value when there are no
	 * resources or the lookup throws NotFoundException.
	 */
	private int fallbackColor; 
	private IconLoader imageLoader = null;
	private Bitmap placeholder = null;
	private TypedArray typedArray; 
	/**
	 * Side of the square cells, set once the grid's columns are known.
	 */
	private int cellSize = 0;
	
	/**
	 * Inflates with attachToRoot false so the row's own layout params can be replaced below. The
	 * child views are cached in a DashboardViewHolder stored as the row's tag, so getView never
	 * searches the row again. The square size is fixed here, so a cellSize of 0 yields 0x0 cells.
	 */
	public View createRowView(ViewGroup parent) {
		View row = inflater.inflate(rowLayoutId, parent, false);
		if (row != null) {
			DashboardViewHolder vh = new DashboardViewHolder();
			vh.titleView = (TextView) row.findViewById(titleId);
			vh.subtitleView = (TextView) row.findViewById(subtitleId);
			vh.thumbnailView = (ImageView) row.findViewById(thumbnailId);
			row.setTag(vh);
			row.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
		}
		
		return row;
	}

	/**
	 * Rows made from now on are squares of that side.
	 */
	public final void setCellSize(int cellSize) {
		this.cellSize = cellSize;
	}

	/**
	 * Recycles the TypedArray and the loader's icons, so neither may be used afterwards.
	 */
	public final void release() {
		if (typedArray != null)
			typedArray.recycle();
		if (imageLoader != null) {
			imageLoader.recycleIcons();
		}
	}
	
	/**
	 * Returns without effect when the context or its resources are null, or when the constructor
	 * built no loader because it found no resources.
	 */
	public final void refreshResources(Context context){
		if (context == null || imageLoader == null)
			return;
		Resources res = context.getResources();
		if (res == null)
			return;
		imageLoader.loadIcons(res);
	}
	
	/**
	 * The layout and view ids are protected, so a subclass may replace them before any row is
	 * inflated.
	 */
	public DashboardGalleryAdapter(Context context) {
		super();
		rowLayoutId = R.layout.mivorio_dashboard_gallery_row;
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		this.context = context;
		inflater = LayoutInflater.from(context);
		final Resources resources = context.getResources();
		if (resources != null) {
			titles = resources.getStringArray(R.array.activity_titles);
			subtitles = resources.getStringArray(R.array.activity_subtitles);

			imageLoader = new IconLoader(new LruDrawableCache(context), context);
			
			try {
				fallbackColor = resources.getColor(R.color.secondary_color);
			}
			catch(Resources.NotFoundException e) {
				fallbackColor = 0xff0084c1;
			}
		}
		else
			fallbackColor = 0xff0084c1;
	}


	@Override
	public int getCount() {
		// The count comes from titles alone, and subtitles is indexed by the same position, so it
		// needs at least as many entries.
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions over fixed resource arrays, so each id keeps pointing at the same
		// item.
		return true;
	}
	
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View row = convertView;
    	if (row == null)
    		row = createRowView(parent);
    	if (row != null) {
    		DashboardViewHolder vh = (DashboardViewHolder) row.getTag();
    		if (vh != null) {
    			if (vh.thumbnailView != null) {
    				// The target carries the position, so a later result can be matched to the
    				// cell that asked for it.
    				ImageViewTarget target = new ImageViewTarget(vh.thumbnailView, position);
    				// The tag records which position this view is now waiting for. It is cleared
    				// below once a cached drawable is set directly.
    				vh.thumbnailView.setTag(Integer.valueOf(position));
    				IconLoader loader = imageLoader;
    				Drawable img = null;
    				if (loader.cache.hasDrawable(position)) {
    					img = loader.cache.getDrawable(position);
    				}
    				if (img == null) {
    					// not cached yet: queue a load request and make sure the worker thread runs
    					IconRequest request = new IconRequest(loader);
    					request.resourceId = position;
    					request.callback = target;
    					// The queue is shared with the loader's worker thread, so adds are made
    					// under its lock.
    					synchronized (loader.queue) {
    						loader.queue.add(request);
    					}
    					// A Thread can be started only once, and starting a terminated one throws
    					// IllegalThreadStateException. A finished worker is therefore replaced by
    					// a new Thread over the same runnable.
    					if (loader.workerThread.getState() == Thread.State.NEW) {
    						loader.workerThread.start();
    					} else if (loader.workerThread.getState() == Thread.State.TERMINATED) {
    						loader.workerThread = new Thread(loader.worker);
    						loader.workerThread.start();
    					}
    				}
    				
    				if (img != null) {
    					vh.thumbnailView.setImageDrawable(img);
    					vh.thumbnailView.setTag(null);
    				}
    				else
    					//set blank or placeholder here:
    					vh.thumbnailView.setImageBitmap(null);
    			}
    			
    			if (vh.subtitleView != null) {
        			vh.subtitleView.setText(subtitles[position]);
        			// The subtitle text is set, but the view is hidden with GONE, so it takes no
        			// space in the cell.
        			vh.subtitleView.setVisibility(View.GONE);
    			}
    			if (vh.titleView != null) {
        			vh.titleView.setText(titles[position]);
    			}
    		}
    	}

        return row;
    }
}
