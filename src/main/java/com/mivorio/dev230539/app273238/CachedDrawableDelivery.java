/*
 * Posted by IconWorker for icons that are already cached. On the handler thread it looks the
 * drawable up again by resource id and passes it to the callback. It does nothing if that lookup
 * now returns null or no callback was set.
 */
package com.mivorio.dev230539.app273238;

import android.graphics.drawable.Drawable;

final class CachedDrawableDelivery implements Runnable {

    final IconWorker worker;

    final IconRequest request;

    CachedDrawableDelivery(IconWorker worker, IconRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable d = worker.loader.cache.getDrawable(request.resourceId);
            if (d != null) {
                request.callback.onDrawableLoaded(d);
            }
        }
    }
}
