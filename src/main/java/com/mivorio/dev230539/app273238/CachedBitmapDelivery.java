/*
 * Posted by BitmapWorker when the bitmap is already cached. On the handler thread it reads the
 * cache again and wraps the bitmap in a new BitmapDrawable for the callback. It skips delivery if
 * the soft reference has since been cleared.
 */
package com.mivorio.dev230539.app273238;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class CachedBitmapDelivery implements Runnable {

    final BitmapWorker worker;

    final BitmapRequest request;

    CachedBitmapDelivery(BitmapWorker worker, BitmapRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Bitmap b = worker.loader.cache.getBitmap(request.path);
            if (b != null) {
                request.callback.onBitmapLoaded(new BitmapDrawable(b));
            }
        }
    }
}
