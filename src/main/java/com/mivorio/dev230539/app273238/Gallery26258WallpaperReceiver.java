/*
 * Reports a completed wallpaper change on its Gallery26258 index screen, without using the
 * broadcast's intent or context.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26258WallpaperReceiver extends BroadcastReceiver {
    final Gallery26258 gallery;

    Gallery26258WallpaperReceiver(Gallery26258 gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only a pending wallpaper request triggers the hint, so other broadcasts change nothing.
        if(this.gallery.wallpaperPending) {
            this.gallery.showHint("Wallpaper set successfully.");
            this.gallery.closeWaitDialog();
        }
    }
}
