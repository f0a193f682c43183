/*
 * Broadcast receiver bound to the Gallery26254 index screen that confirms a finished wallpaper
 * change.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26254WallpaperReceiver extends BroadcastReceiver {

    final Gallery26254 gallery;

    Gallery26254WallpaperReceiver(Gallery26254 gallery) {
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
