package com.mivorio.dev230539.app273238;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads drawables from an array in the app resources, using a worker thread.
 */
public final class IconLoader {

    /**
     * Handle on a Looper.
     */
    final Handler handler = new Handler();

    /**
     * The worker that processes the queue of {@code IconRequest} objects.
     */
    final IconWorker worker = new IconWorker(this);

    /**
     * Cache for storing loaded drawables. Passed into the {@code IconLoader} constructor.
     */
    final DrawableCache cache;

    /**
     * Queue for requests to load drawables.
     */
    final ArrayList<IconRequest> queue;

    /**
     * Weak reference to the {@code Context} that contains our resources.
     */
    WeakReference<Context> contextRef = null;

    /**
     * Weak reference to the {@code TypedArray} of icons.
     */
    WeakReference<TypedArray> iconArrayRef = null;

    /**
     * Resource ID of the icon array, used when the array has to be obtained again.
     */
    private int iconArrayResId = 0;

    /**
     * Thread the worker runs in.
     */
    Thread workerThread;

    /**
     * The icon array is obtained eagerly but held only weakly. IconWorker obtains it again through
     * loadIcons once it has been collected.
     */
    IconLoader(DrawableCache cache, Context context) {

        this.workerThread = new Thread(worker);
        this.cache = cache;
        this.queue = new ArrayList<IconRequest>();

        this.iconArrayResId = R.array.activity_icons;

        contextRef = new WeakReference<Context>(context);
    
        Resources res = context.getResources();
        // Without resources, iconArrayRef stays null and the array is obtained on first use by the
        // worker.
        if (res != null) {
            iconArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(R.array.activity_icons));
        }
    }

    /**
     * Recycles the {@code TypedArray} we're holding.
     */
    public final void recycleIcons() {
        // Recycles only while the array is still reachable. The reference itself is not cleared;
        // loadIcons replaces it right after.
        if (iconArrayRef != null) {
            final TypedArray icons = iconArrayRef.get();
            if (icons != null) {
                icons.recycle();
            }
        }
    }

    /**
     * Recycles the current icon array and obtains it again.
     * 
     * @param res the resources to load the array from
     */
    public final void loadIcons(Resources res) {
        // The old array is recycled before a new one is obtained. If res is null, iconArrayRef
        // still refers to the recycled array.
        recycleIcons();
        if (res != null) {
            iconArrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(iconArrayResId));
        }
    }

}
