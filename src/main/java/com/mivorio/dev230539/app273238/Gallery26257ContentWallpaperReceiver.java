package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Acts on a received broadcast only while the content screen has wallpaperPending set. Otherwise
 * it does nothing.
 */
final class Gallery26257ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery26257_Content content;

    private Gallery26257ContentWallpaperReceiver(Gallery26257_Content gallery) {
        this.content = gallery;
    }

    /**
     * The byte argument is ignored and only distinguishes this constructor from the private one.
     */
    Gallery26257ContentWallpaperReceiver(Gallery26257_Content gallery, byte unused) {
        this(gallery);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(content.wallpaperPending) {
            Gallery26257_Content.access$2400(this.content, "Wallpaper set successfully.");
            Gallery26257_Content.access$2800(this.content);
        }

    }
}
