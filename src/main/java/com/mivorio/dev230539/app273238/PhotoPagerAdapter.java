/*
 * Pages through the Gallery26252 photos, creating one PhotoViewerFragment per entry of the photo
 * file array, with titles and captions taken from parallel arrays. FragmentStatePagerAdapter can
 * restore saved fragments without calling getItem, so instantiateItem records whichever fragment
 * it returns in a map of weak references keyed by position. getExistingFragment reads that map,
 * and destroyItem clears the reference for the removed page. Weak references let the map point at
 * a page without keeping it alive after the pager drops it.
 */
package com.mivorio.dev230539.app273238;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

	final Gallery26252_Content content;
	/**
	 * Position to fragment map; entries are cleared, never removed, so a lookup can return an
	 * empty reference.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();

	public PhotoPagerAdapter(Gallery26252_Content activity, FragmentManager fm) {
		super(fm);
		content = activity;
	}

	/**
	 * Returns null when the position was never instantiated, was destroyed, or its fragment has
	 * been garbage collected.
	 */
	public final Fragment getExistingFragment(int position) {
		Fragment fragment = null;
		WeakReference<Fragment> frefToFragment = fragmentRefs.get(position);
		if (frefToFragment != null)
			fragment = frefToFragment.get();
		return fragment;
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		WeakReference<Fragment> frefToFragment = fragmentRefs.get(position);
		if (frefToFragment != null) {
			frefToFragment.clear();
		}
	}
	
	@Override
	public final int getCount() {
		// Counts the file array; the title and caption arrays are indexed by the same position and
		// need at least as many entries.
		return content.getResources().getStringArray(R.array.Gallery26252_photo_files).length;
	}

	@Override
	public final Fragment getItem(int position) {
		Fragment fragment = null;
		Resources rs = content.getResources();
		if (rs != null) {
			final String[] filePaths = rs.getStringArray(R.array.Gallery26252_photo_files);
			final String[] titles = rs.getStringArray(R.array.Gallery26252_photo_titles);
			final String[] captions  = rs.getStringArray(R.array.Gallery26252_photo_captions);
			if (filePaths != null && titles != null && captions != null) {
				// Each fragment gets the full path, the matching title and caption, and the
				// activity's current detail and viewer settings.
				fragment = PhotoViewerFragment.newInstance("Gallery26252/gallery_273238_230539_26252/" + filePaths[position], titles[position], captions[position], content.detailsVisible, content.viewerOption);
			} 
		}
		return fragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position)
	{
	    Object fragment = null;
	    // The superclass returns either a restored fragment or a new one from getItem.
	    fragment = super.instantiateItem(container, position);
	    if (fragment != null) {
	    	// The cast holds because getItem only ever creates PhotoViewerFragment pages.
	    	PhotoViewerFragment newFragment = (PhotoViewerFragment)fragment;
	    	WeakReference<Fragment> frefToFragment = fragmentRefs.get(position);
	    	// Any older reference for this position is cleared before it is replaced.
	    	if (frefToFragment != null)
	    		frefToFragment.clear();
	    	
	    	fragmentRefs.put(position, new WeakReference<Fragment>(newFragment));
	    }
	    
	    return fragment;
	}
}
