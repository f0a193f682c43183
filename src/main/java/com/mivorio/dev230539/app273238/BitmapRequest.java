package com.mivorio.dev230539.app273238;

/**
 * Object to be queued for the worker which loads bitmaps from the assets on
 * demand. Public fields only!
 */
final class BitmapRequest {

    /**
     * The loader this request belongs to.
     */
    final BitmapLoader owner;

    /**
     * The asset path to load, and cache for sure.
     */
    public String path;

    /**
     * The callback to process with the loaded info, or the cached drawable.
     */
    public BitmapCallback callback;

    /**
     * Paths are resolved by the AssetManager relative to the assets root.
     */
    BitmapRequest(BitmapLoader owner) {
        this.owner = owner;
    }
}
