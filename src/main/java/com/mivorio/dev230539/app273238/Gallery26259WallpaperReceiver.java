/*
 * Reports a finished wallpaper change on the Gallery26259 index screen it was given, ignoring the
 * broadcast's intent and context.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26259WallpaperReceiver extends BroadcastReceiver {
    final Gallery26259 gallery;

    Gallery26259WallpaperReceiver(Gallery26259 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts arriving with no wallpaper request pending are ignored, so no hint appears.
        if(this.gallery.wallpaperPending) {
            this.gallery.showHint("Wallpaper set successfully.");
            this.gallery.closeWaitDialog();
        }
    }
}
