package com.mivorio.dev230539.app273238;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * Implements a callback for loaded bitmaps that sets them in the proper {@code ImageView}
 * only if the view still carries the expected asset path as its tag. Keeps a soft reference to
 * the target {@code ImageView}.
 */
public final class ImageCallback implements BitmapCallback {

    /**
     * Soft reference to the {@code ImageView} we're loading a bitmap into.
     */
    private final SoftReference<ImageView> viewRef;

    /**
     * Asset path that the view's tag must equal for the bitmap to be set.
     */
    private final String expectedPath;

    public ImageCallback(ImageView target, String path) {
        viewRef = new SoftReference<ImageView>(target);
        expectedPath = path;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable bitmap) {
        final ImageView target = viewRef.get();
        if (target == null) {
            return;
        }
        // A view reused for another cell carries another path, so the late bitmap is dropped.
        if (expectedPath.equals(target.getTag())) {
            target.setTag(null);
            target.setImageDrawable(bitmap);
        }
    }
}
