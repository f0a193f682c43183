/*
 * Supplies the full-size photo pages for the Gallery26254_Content pager, one PhotoViewerFragment
 * per entry of the Gallery26254_photo_files array. Titles and captions come from parallel arrays
 * at the same index. As a FragmentStatePagerAdapter it lets off-screen fragments be destroyed with
 * their state saved. Alongside that, it keeps a weak reference per position so the screen can
 * reach a live page through getCachedFragment. instantiateItem records each page and destroyItem
 * clears it, so the cache reflects the pages the pager still holds.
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

public final class Gallery26254PagerAdapter extends FragmentStatePagerAdapter {
    final Gallery26254_Content content;
    /**
     * Weak references keep this map from holding a fragment alive after the pager drops it;
     * entries are cleared but never removed.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();

    public Gallery26254PagerAdapter(Gallery26254_Content gallery, FragmentManager fm) {
        super(fm);
        content = gallery;
    }

    /**
     * Returns the live fragment at pos, or null if that page was never instantiated, was
     * destroyed, or has been garbage-collected.
     */
    public final Fragment getCachedFragment(int pos) {
        WeakReference<Fragment> weakRef = fragmentRefs.get(pos);
        Fragment result = null;
        if (weakRef != null) {
            result = weakRef.get();
        }
        return result;
    }

    @Override
    public final void destroyItem(ViewGroup container, int pos, Object object) {
        super.destroyItem(container, pos, object);
        WeakReference<Fragment> weakRef = fragmentRefs.get(pos);
        if (weakRef != null) {
            weakRef.clear();
        }
    }

    @Override
    public final int getCount() {
        // The page count follows the photo_files array length, read from resources on every call.
        Resources resources = content.getResources();
        int photo_files_id = R.array.Gallery26254_photo_files;
        return resources.getStringArray(photo_files_id).length;
    }

    @Override
    public final Fragment getItem(int pos) {
        PhotoViewerFragment fragment = null;
        Resources resources = content.getResources();
        if (resources != null) {
            int photo_files_id = R.array.Gallery26254_photo_files;
            int photo_titles_id = R.array.Gallery26254_photo_titles;
            int photo_captions_id = R.array.Gallery26254_photo_captions;
            
            String[] photo_file = resources.getStringArray(photo_files_id);
            String[] photo_titles = resources.getStringArray(photo_titles_id);
            String[] photo_captions = resources.getStringArray(photo_captions_id);
            if (photo_file != null && photo_titles != null && photo_captions != null) {
                // The three arrays are indexed together, so titles and captions need at least as
                // many entries as photo_files, or this throws. For example, a file entry "p1.jpg"
                // becomes "Gallery26254/gallery_273238_230539_26254/p1.jpg". The screen's current
                // visible and viewerOption values are fixed into each page when it is built.
                String full_path = "Gallery26254/gallery_273238_230539_26254/" + photo_file[pos];
                fragment = PhotoViewerFragment.newInstance(full_path, photo_titles[pos], photo_captions[pos], content.visible, content.viewerOption);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int pos) {
        // The base class may return a fragment restored by the fragment manager instead of one
        // from getItem, so recording happens here, where both cases pass. Any older reference for
        // pos is cleared before it is replaced.
        Object obj = super.instantiateItem(container, pos);
        if (obj != null) {
            PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
            WeakReference<Fragment> weakRef = fragmentRefs.get(pos);
            if (weakRef != null) {
                weakRef.clear();
            }
            fragmentRefs.put(pos, new WeakReference<Fragment>(fragment));
        }
        return obj;
    }
}
