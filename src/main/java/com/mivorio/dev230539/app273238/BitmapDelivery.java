/*
 * Carries a bitmap that BitmapWorker has just loaded and cached to the request's callback on the
 * loader's handler thread. A null callback makes the post do nothing.
 */
package com.mivorio.dev230539.app273238;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDelivery implements Runnable {

    final BitmapWorker worker;

    final BitmapRequest request;

    final BitmapDrawable drawable;

    BitmapDelivery(BitmapWorker owner, BitmapRequest request, BitmapDrawable drawable) {
        this.worker = owner;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onBitmapLoaded(drawable);
        }
    }
}
