package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

/**
 * Implementation of {@code DrawableCache} interface based on a {@code LruCache}, which
 * keeps the bitmaps of the cached drawables.
 */
public final class LruDrawableCache implements DrawableCache {

    /**
     * The {@code LruCache} that holds the bitmaps.
     */
    private final LruCache lruCache;

    /** To access resources and such we need a weak Context reference. */
    private WeakReference<Context> contextRef = null;

    /**
     * Instantiate a cache based on {@code LruCache}.
     */
    public LruDrawableCache(final Context context) {
        // Picasso's LruCache sizes itself from the memory available to the app and is keyed by
        // strings.
        this.lruCache = new LruCache(context);
        contextRef = new WeakReference<Context>(context);
    }

    /**
     * Look up a bitmap and wrap it in a {@code BitmapDrawable}, return {@code null} if it
     * isn't available.
     * 
     * @param resourceId resource ID or arbitrary ID (app.R.id.__ or array index)
     * @return the drawable, or null if it isn't available for some reason
     */
    @Override
    public final Drawable getDrawable(int resourceId) {
        // Keys are the decimal form of the ID, so 42 is stored as "42"; put and has use the same
        // form.
        Bitmap b = lruCache.get(Integer.toString(resourceId));
        Context context = null;
        Resources res = null;
        if (contextRef != null && (context = contextRef.get()) != null) {
            res = context.getResources();
        }
        // Each call wraps the shared bitmap in a new BitmapDrawable. Without a live context this
        // returns null even when the bitmap is cached, so hasDrawable can be true while this is
        // null.
        if (b != null && res != null) {
            return new BitmapDrawable(res, b);
        }
        return null;
    }

    /**
     * Put a drawable into the cache. Drawables other than {@code BitmapDrawable} are drawn
     * into a new bitmap first.
     * 
     * @param resourceId the ID of the image resource
     * @param drawable the drawable to cache. If it is a BitmapDrawable, the underlying Bitmap will be cached
     */
    @Override
    public final void putDrawable(final int resourceId, final Drawable drawable) {
        Bitmap toCache = null;
        // A BitmapDrawable without a bitmap is not cached.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable)drawable;
            if (bd.getBitmap() != null) {
                toCache = bd.getBitmap();
            }
        } else {
            // Drawables that report no intrinsic size, such as color drawables with -1, are
            // rendered into a 1×1 bitmap.
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // This changes the bounds of the caller's drawable.
            drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
            drawable.draw(c);
            toCache = b;
        }
        if (toCache != null) {
            lruCache.set(Integer.toString(resourceId), toCache);
        }
    }

    /**
     * Returns true if the specified bitmap is in the cache, false otherwise.
     *  
     * @param resourceId the ID of the image resource to check for
     */
    @Override
    public final boolean hasDrawable(final int resourceId) {
        return lruCache.get(Integer.toString(resourceId)) != null;
    }
}
