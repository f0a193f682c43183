package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Worker that loads the queued bitmaps, either from the cache or from the app 
 * assets, and posts the results to the loader's handler.
 */
final class BitmapWorker implements Runnable {

    /** The loader object that lets us know where to look for bitmaps to load. */
    final BitmapLoader loader;

    BitmapWorker(BitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {

        // Locks on the worker, so only one run drains the queue at a time.
        synchronized(this) {

            while (true) {

                BitmapRequest request = null;

                // The next request is taken, or the loop left, under the queue's lock.
                synchronized (loader.queue) {
                    if (loader.queue.isEmpty()) {
                        break;
                    }
                    request = loader.queue.remove(0);
                }

                // check for non-null in case the soft reference has been reclaimed
                boolean hasBitmap = (loader.cache.hasBitmap(request.path) && loader.cache.getBitmap(request.path) != null);

                // The cached bitmap is looked up again on the handler thread when delivered.
                if (hasBitmap) {
                    loader.handler.post(new CachedBitmapDelivery(this, request));
                } else {

                    // Without a context there are no assets to load the bitmap from.
                    final Context context = (loader.contextRef != null ? loader.contextRef.get() : null);

                    if (context != null){
                        try {
                            // A missing or unreadable asset throws IOException, and that request
                            // gets no callback.
                            InputStream stream = context.getResources().getAssets().open(request.path);
                            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), stream);
                            stream.close();

                            // Cached before posting, so later loads of the same path return
                            // immediately.
                            loader.cache.putBitmap(request.path, drawable.getBitmap());

                            loader.handler.post(new BitmapDelivery(this, request, drawable));
                        } catch (IOException e) { }
                    }
                }
            }
        }
    }
}
