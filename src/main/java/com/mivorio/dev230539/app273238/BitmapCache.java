package com.mivorio.dev230539.app273238;

import android.graphics.Bitmap;

/**
 * Cache of bitmaps loaded from the app assets on background threads.
 */
public interface BitmapCache {

    /**
     * Returns the {@code Bitmap} for the specified asset path.
     * 
     * @param assetPath path to the asset in the app {@code AssetManager}
     * @return the cached bitmap
     */
    public Bitmap getBitmap(String assetPath);

    /**
     * 
     * @param assetPath path to the asset in the app {@code AssetManager}
     * @param bitmap the bitmap to put in the cache for that asset path
     */
    public void putBitmap(String assetPath, Bitmap bitmap);

    /**
     * 
     * 
     * @param assetPath path to the asset in the app {@code AssetManager}
     * @return true if the cache has an entry for the specified asset path, 
     * false otherwise
     */
    public boolean hasBitmap(String assetPath);
}
