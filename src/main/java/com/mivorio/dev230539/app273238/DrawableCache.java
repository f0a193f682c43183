package com.mivorio.dev230539.app273238;

import android.graphics.drawable.Drawable;

/**
 * Cache for drawables loaded from background threads.
 */
public interface DrawableCache {

    /**
     * Returns a {@code Drawable} with the specified image-resource ID.
     * @param imageResource the ID of the image resource
     * @return the cached drawable, or null
     */
    public Drawable getDrawable(int imageResource);

    /**
     * Store a {@code Drawable} in the cache so it can be retrieved by its resource ID.
     * 
     * @param resourceId the ID of the image resource, for later retrieval by that ID
     * @param drawable the drawable to be stored
     */
    public void putDrawable(int resourceId, Drawable drawable);

    /**
     * Returns {@code true} if the cache has an image with the specified ID, false otherwise.
     * 
     * @param resourceId the ID of the resource we want to check the cache for
     * @return True if there's a drawable stored under the specified ID.
     */
    public boolean hasDrawable(int resourceId);
}
