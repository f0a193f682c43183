package com.mivorio.dev230539.app273238;

/**
 * Object to be queued for the worker which loads {@code Drawables} from resources on
 * demand. Public fields only!
 */
final class IconRequest {

    /**
     * The loader this request belongs to.
     */
    final IconLoader owner;

    /**
     * The resource to load on a worker thread.
     */
    public int resourceId;

    /**
     * The callback to process with the loaded info, or the cached drawable.
     */
    public DrawableCallback callback;

    /**
     * resourceId is used as an index into the icon array, not as a resource ID; IconWorker checks
     * it against the array length.
     */
    IconRequest(IconLoader owner) {
        this.owner = owner;
    }
}
