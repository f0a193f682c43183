package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Worker that loads the queued icons, either from the cache or from the app 
 * resources, and posts the results to the loader's handler.
 */
final class IconWorker implements Runnable {

    /**
     * The loader object that lets us know where to look for drawables to load.
     */
    final IconLoader loader;

    IconWorker(IconLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {

        // Locks on the worker, so only one run drains the queue at a time.
        synchronized(this) {
            while (true) {
                IconRequest request = null;
                // The next request is taken, or the loop left, under the queue's lock.
                synchronized (loader.queue) {
                    if (loader.queue.isEmpty()) {
                        break;
                    }
                    request = loader.queue.remove(0);
                }
                if (request == null) {
                    continue;
                }
                // The delivery looks the drawable up again on the handler thread and drops it if
                // it is gone by then.
                if (loader.cache.hasDrawable(request.resourceId)) {
                    Drawable d = loader.cache.getDrawable(request.resourceId);
                    if (d != null) {
                        loader.handler.post(new CachedDrawableDelivery(this, request));
                        continue;
                    }
                }
                // Without a context there are no resources to load the icon from.
                final Context context = (loader.contextRef != null ? loader.contextRef.get() : null);
                TypedArray icons = null;
                if (loader.iconArrayRef != null) {
                    icons = loader.iconArrayRef.get();
                }
                // The weakly held array was collected, so it is obtained again from the context's
                // resources.
                if (icons == null && context != null) {
                    // The typed array has been reclaimed, obtain it again.
                    loader.loadIcons(context != null ? context.getResources() : null);
                    if (loader.iconArrayRef != null) {
                        icons = loader.iconArrayRef.get();
                    }
                }
                // Only indices from 0, below 0x00ffffff and below the array length are loaded.
                // Out-of-range requests are dropped with no callback.
                if (context != null && icons != null && request != null 
                        && request.resourceId >= 0 && request.resourceId < 0x00ffffff 
                        && request.resourceId < icons.length()) {
                    try {
                        Drawable icon = icons.getDrawable(request.resourceId);
                        if (icon != null) {
                            // Cached before posting, so later requests for the same index are
                            // served from the cache.
                            loader.cache.putDrawable(request.resourceId, icon);
                            // post the Runnable to finish the work on the loop thread
                            loader.handler.post(new DrawableDelivery(this, request, icon));
                        }
                    } catch (Resources.NotFoundException e) {
                        // the icon is skipped
                    }
                }
            }
        }
    }
}
