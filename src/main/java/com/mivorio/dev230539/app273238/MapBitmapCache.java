package com.mivorio.dev230539.app273238;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Implementation of {@code BitmapCache} interface based on a memory map. 
 * 
 * <p> This version wraps all bitmap references in a {@code SoftReference}
 * to allow for memory reclamation during low-memory situations.</p>
 */
public final class MapBitmapCache implements BitmapCache {

    /**
     * The hash map we use to keep the cache. Keyed by the asset path, 
     * holding a soft reference to the bitmap.
     */
    private final HashMap<String, SoftReference<Bitmap>> map;

    public MapBitmapCache() {
        super();
        this.map = new HashMap<String, SoftReference<Bitmap>>();
    }

    /**
     * Look up a bitmap by its asset path.
     * 
     * @param assetPath path to the resource in app Resources AssetManager
     * @return the bitmap, or null if it has been reclaimed
     */
    @Override
    public final Bitmap getBitmap(String assetPath) {
        // Precondition: the path must have been stored, so callers check hasBitmap first. Returns
        // null once the soft reference is cleared.
        return map.get(assetPath).get();
    }

    @Override
    public final void putBitmap(String assetPath, Bitmap bitmap) {
        // Replaces any earlier entry for the same path.
        map.put(assetPath, new SoftReference<Bitmap>(bitmap));
    }

    /**
     * Returns true if the specified bitmap is in the cache, false otherwise.
     *  
     * @param assetPath the path to the asset in the app asset manager
     */
    @Override
    public final boolean hasBitmap(String assetPath) {
        // Checks key presence only; an entry whose bitmap was reclaimed still counts.
        return map.containsKey(assetPath);
    }
}
