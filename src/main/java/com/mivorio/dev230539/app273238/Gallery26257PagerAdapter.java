/*
 * Supplies the pages of a swipeable photo viewer from the photo file, title and caption string
 * arrays in the content screen's resources, with one PhotoViewerFragment per file.
 * FragmentStatePagerAdapter drives instantiateItem and destroyItem as pages appear and leave.
 * Those overrides keep fragmentRefs current, so getCachedFragment can return a position's live
 * fragment without pinning it in memory.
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

public final class Gallery26257PagerAdapter extends FragmentStatePagerAdapter {
    final Gallery26257_Content content;

    /**
     * Holds one weak reference per position, so a removed page's fragment can be collected, after
     * which get() returns null.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs;

    public Gallery26257PagerAdapter(Gallery26257_Content content, FragmentManager fm) {
        super(fm);
        fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();
        this.content = content;
    }

    // Try to return cached fragment
    public final Fragment getCachedFragment(int position) {
        WeakReference<Fragment> fragmentRef = fragmentRefs.get(position);
        Fragment fragment;
        if(fragmentRef != null)
            fragment = fragmentRef.get();
        else
            fragment = null;

        return fragment;
    }

    // Clear cached fragment ref when destroying item
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Only the referent is cleared and the map entry is kept. getCachedFragment then yields
        // null until instantiateItem replaces the entry.
        WeakReference<Fragment> fragmentRef = fragmentRefs.get(position);
        if(fragmentRef != null)
            fragmentRef.clear();
    }



    @Override
    public final int getCount() {
        Resources resources = content.getResources();
        // The count is the photo file array's length, read again each time it is asked.
        String[] photoFiles = resources.getStringArray(R.array.Gallery26257_photo_files);
        return photoFiles.length;
    }

    @Override
    public final Fragment getItem(int i) {
        PhotoViewerFragment photoViewerFragment;
        Resources resources = content.getResources();
        if(resources != null) {
            String[] photoFiles = resources.getStringArray(R.array.Gallery26257_photo_files);
            String[] titles = resources.getStringArray(R.array.Gallery26257_photo_titles);
            String[] captions = resources.getStringArray(R.array.Gallery26257_photo_captions);
            // titles and captions must be at least as long as photoFiles, since the same index i
            // reads all three.
            if(photoFiles != null && titles != null && captions != null) {
                // For example, a file entry "a.jpg" gives
                // "Gallery26257/gallery_273238_230539_26257/a.jpg".
                String photoPath = "Gallery26257/gallery_273238_230539_26257/" + photoFiles[i];
                photoViewerFragment = PhotoViewerFragment.newInstance(photoPath, titles[i], captions[i], content.visible, content.displayOption);
            } else {
                photoViewerFragment = null;
            }
        } else {
            photoViewerFragment = null;
        }
        return photoViewerFragment;
    }

    // Overridden to keep weak instance refs to the fragments.
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        if(obj != null) {
            // The superclass hands back an existing fragment or calls getItem, which only makes
            // PhotoViewerFragment instances, so this cast holds.
            PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
            WeakReference<Fragment> fragmentRef = fragmentRefs.get(position);

            // Clear out old fragment ref
            if(fragmentRef != null)
                fragmentRef.clear();

            // Set new fragment ref
            fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
        }
        return obj;
    }
}
