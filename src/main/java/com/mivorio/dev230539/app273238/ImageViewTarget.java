package com.mivorio.dev230539.app273238;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Implements a callback for loaded icons that sets them in the proper {@code ImageView}
 * only if the view still carries the expected tag. Keeps a soft reference to the target
 * {@code ImageView}.
 */
public final class ImageViewTarget implements DrawableCallback {

    /**
     * Soft reference to the {@code ImageView} we're loading an icon into.
     */
    private final SoftReference<ImageView> viewRef;

    /**
     * Tag that the view <b>must</b> have match for the drawable to be loaded.
     */
    private final int expectedTag;

    /**
     * Construct a {@code ImageViewTarget}.
     * 
     * @param target the target view
     * @param tag the tag we expect to find on this View which says it's still ready to be loaded with 
     * the drawable we just obtained.
     */
    public ImageViewTarget(ImageView target, int tag) {
        // The soft reference lets the view be reclaimed under memory pressure. A drawable that
        // arrives after that is dropped.
        viewRef = new SoftReference<ImageView>(target);
        expectedTag = tag;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        final ImageView target = viewRef.get();
        if (target == null) {
            return;
        }
        Object tag = target.getTag();
        // A view reused for another item carries a different tag, so a late icon for the earlier
        // item is not shown on it. Clearing the tag makes any further delivery for the same tag a
        // no-op.
        if ((tag != null) && (tag instanceof Integer)) {
            Integer tagInt = (Integer)tag;
            if (tagInt == expectedTag) {
                target.setTag(null);
                target.setImageDrawable(drawable);
            }
        }
    }

}
