package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver bound to one Gallery26255 screen. It ignores every broadcast unless that screen's
 * wallpaperRequested flag is true.
 */
final class Gallery26255WallpaperReceiver extends BroadcastReceiver {

    final Gallery26255 gallery;

    private Gallery26255WallpaperReceiver(Gallery26255 gallery2) {
        super();
        gallery = gallery2;
    }

    Gallery26255WallpaperReceiver(Gallery26255 gallery2, byte unused) {
        this(gallery2);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (gallery.wallpaperRequested) {
            Gallery26255.access$2400(gallery, "Wallpaper set successfully.");
            Gallery26255.access$2600(gallery);
        }
    }
}
