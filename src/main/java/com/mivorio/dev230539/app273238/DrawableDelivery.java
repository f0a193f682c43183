/*
 * Carries an icon that IconWorker has just loaded and cached to the request's callback on the
 * loader's handler thread, unchanged. A null callback makes the post do nothing.
 */
package com.mivorio.dev230539.app273238;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {

    final IconWorker worker;

    final IconRequest request;

    final Drawable drawable;

    DrawableDelivery(IconWorker owner, IconRequest request, Drawable drawable) {
        this.worker = owner;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
