/*
 * Broadcast receiver bound to a Gallery26253_Content screen that confirms a finished wallpaper
 * change.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26253ContentWallpaperReceiver extends BroadcastReceiver {

    final Gallery26253_Content content;

    Gallery26253ContentWallpaperReceiver(Gallery26253_Content gallery) {
        super();
        content = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Acts only while the screen's wallpaperRequested flag is set, so unrequested broadcasts
        // show no hint; the intent itself is never inspected.
        if (content.wallpaperRequested) {
            content.showHint("Wallpaper set successfully.");
            content.closeWaitDialog();
        }
    }
}
