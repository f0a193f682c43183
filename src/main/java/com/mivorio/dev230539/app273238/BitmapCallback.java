package com.mivorio.dev230539.app273238;

import android.graphics.drawable.BitmapDrawable;

/**
 * Callback that can be passed to {@code BitmapLoader#load()} to handle the results from an
 * asynchronous load. Called on the loader's handler thread.
 */
public interface BitmapCallback {

    /**
     * Method called when the bitmap is loaded.
     * 
     * @param bitmap the {@code BitmapDrawable} that got loaded or retrieved from the cache
     */
    public void onBitmapLoaded(BitmapDrawable bitmap);
}
