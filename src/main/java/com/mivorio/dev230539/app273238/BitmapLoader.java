package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads bitmaps from the app assets on a background thread.
 */
public class BitmapLoader {

    /**
     * Log tag for this class.
     */
    static final String TAG = BitmapLoader.class.getName();

    /**
     * Handle on a Looper.
     */
    final Handler handler = new Handler();

    /**
     * The worker that processes the queue of {@code BitmapRequest} objects.
     */
    private final BitmapWorker worker = new BitmapWorker(this);

    /**
     * Cache for storing loaded bitmaps.
     */
    final BitmapCache cache;

    /**
     * Queue for requests to load bitmaps.
     */
    final ArrayList<BitmapRequest> queue;

    /**
     * Weak reference to the {@code Context} that contains our resources.
     */
    WeakReference<Context> contextRef = null;

    /**
     * Thread the worker runs in.
     */
    private Thread workerThread;

    /**
     * Must be constructed on a thread with a Looper, because the Handler binds to the constructing
     * thread and callbacks run there. Use create.
     */
    private BitmapLoader(BitmapCache cache, Context context) {

        // The thread is created unstarted; load starts it on the first request.
        this.workerThread = new Thread(worker);
        this.cache = cache;
        this.queue = new ArrayList<BitmapRequest>();

        contextRef = new WeakReference<Context>(context);
    }

    /**
     * 
     * @param context {@code Context} in which we're reading resources
     * @return a new loader backed by a {@code MapBitmapCache}
     */
    public static BitmapLoader create(Context context) {
        // The cache holds bitmaps by soft reference, so entries may vanish under memory pressure.
        return new BitmapLoader(new MapBitmapCache(), context);
    }

    /**
     * Asynchronously launches an operation to load a bitmap.
     * 
     * @param assetPath path to the asset resource, as understood by AssetManager
     * @param callback us to call when the bitmap is available. Will be called on the handler's thread.
     * @return a {@code BitmapDrawable} that is already loaded, or null if the image needs to be loaded.
     */
    public final BitmapDrawable load(final String assetPath, final BitmapCallback callback) {

        // if we have it in the cache, there's no need to queue a request
        if (cache.hasBitmap(assetPath)) {
            // hasBitmap only means the key exists. A reclaimed entry yields null here, and the
            // request is queued instead.
            Bitmap b = cache.getBitmap(assetPath);
            if (b != null) {
                // we got a bitmap, return it
                return new BitmapDrawable(b);
            }
        }

        BitmapRequest request = new BitmapRequest(this);
        request.path = assetPath;
        request.callback = callback;
        // The request is queued under the queue's lock, which the worker takes to check the queue.
        synchronized (queue) {
            queue.add(request);
        }

        // A Thread can be started only once, so once the first has started every request gets a
        // fresh Thread around the same worker. The worker's lock makes these threads take turns,
        // and one that starts after the last check of a finishing worker drains the new request.
        if (workerThread.getState() == Thread.State.NEW) {
            workerThread.start();
        } else {
            workerThread = new Thread(worker);
            workerThread.start();
        }

        // Null means the result will arrive through the callback on the handler's thread.
        return null;
    }

}
