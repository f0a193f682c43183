/*
 * Reports a finished wallpaper change on the Gallery26257_Content screen passed in, without
 * looking at the received intent or context.
 */
package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class Gallery26257ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery26257_Content content;

    Gallery26257ContentWallpaperReceiver(Gallery26257_Content gallery) {
        this.content = gallery;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Acts only while a wallpaper request is pending, so an unrelated broadcast shows no hint.
        if(content.wallpaperPending) {
            this.content.showHint("Wallpaper set successfully.");
            this.content.closeWaitDialog();
        }

    }
}
