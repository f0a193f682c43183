package com.mivorio.dev230539.app273238;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver bound to one Gallery26254 screen. It ignores every broadcast unless that screen's
 * wallpaperRequested flag is true.
 */
final class Gallery26254WallpaperReceiver extends BroadcastReceiver {

    final Gallery26254 gallery;

    private Gallery26254WallpaperReceiver(Gallery26254 gallery2) {
        super();
        gallery = gallery2;
    }

    Gallery26254WallpaperReceiver(Gallery26254 gallery2, byte unused) {
        this(gallery2);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (gallery.wallpaperRequested) {
            Gallery26254.access$2400(gallery, "Wallpaper set successfully.");
            Gallery26254.access$2600(gallery);
        }
    }
}
