/*
 * Broadcast receiver bound to the Gallery26255 index screen that confirms a finished wallpaper
 * change.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26255WallpaperReceiver extends BroadcastReceiver {

    final Gallery26255 gallery;

    Gallery26255WallpaperReceiver(Gallery26255 gallery) {
        super();
        this.gallery = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Acts only while the screen's wallpaperRequested flag is set, so unrequested broadcasts
        // show no hint; the intent is never inspected.
        if (gallery.wallpaperRequested) {
            gallery.showHint("Wallpaper set successfully.");
            gallery.closeWaitDialog();
        }
    }
}
