package com.mivorio.dev230539.app273238;

import android.graphics.drawable.Drawable;

/**
 * Callback called when a {@code Drawable} is loaded by {@code IconLoader}.
 */
public interface DrawableCallback {

    /**
     * Method called when the drawable is loaded.
     * 
     * @param drawable the {@code Drawable} that got loaded or retrieved from the cache
     */
    public void onDrawableLoaded(Drawable drawable);

}
